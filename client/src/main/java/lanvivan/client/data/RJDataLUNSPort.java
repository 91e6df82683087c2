package lanvivan.client.data;

import java.util.ArrayList;
import java.util.BitSet;

import lanvivan.serverex.data.LUNSWWNClass;
import lanvivan.serverex.data.LUNSgetAllHostgroupInfoiSCSI;
import lanvivan.serverex.data.LUNSgetAlliSCSIList;
import lanvivan.serverex.data.LUNSgetWWNList;
import lanvivan.serverex.data.LUNSiSCSINameClass;

/**
 * class RJDataLUNSPort
 * <br>
 * [Description]<br>
 * Host group data of a LUNS port.
 * <br>
 */

public class RJDataLUNSPort extends RJDataBaceClass{

	int m_PortID;
	ArrayList m_PortList;
	RJDataPort m_DataPort;
	/**
	 * One slot per host group ID, with 1 for used and 0 for free. An ID outside 0..511 throws
	 * ArrayIndexOutOfBoundsException wherever this table is indexed.
	 */
	byte[] m_bGrpID = new byte[512];
	RJDataLUNS m_DataLUNS;
	LUNSWWNClass[] m_LUNSWWNClass;
	LUNSiSCSINameClass[] m_LUNSiSCSINameClass;

    /**
     * RJDataLUNSPort
     * <br>
     * [Description]<br>
     * Creates data.
     * <br>
     *
     * @param clsLUNSGetAllPort LUNSgetAllHostgroupInfoiSCSI
     * @param dataPort RJDataPort
     * @param clsPath RJDataPath
     * @param parentClass RJDataLUNS
     * @param clsLUNSgetWWNList ArrayList
     */
    public RJDataLUNSPort(LUNSgetAllHostgroupInfoiSCSI clsLUNSGetAllPort, RJDataPort dataPort, RJDataPath clsPath, RJDataLUNS parentClass , ArrayList clsLUNSgetWWNList) {
		//Sets RJDataLPort class data.
		m_DataPort = dataPort;
		DrpIdListClear();

		// Sets RJDataLUNSPort data.
		m_PortList = new ArrayList();
		m_PortID = clsLUNSGetAllPort.nPortID;
		m_DataLUNS = parentClass;

		//Set WWN Class.
		for(int ii=0; ii < clsLUNSgetWWNList.size(); ii++){
			// The first entry with this port ID wins; if none matches, m_LUNSWWNClass stays null.
			LUNSgetWWNList LUNWWNList = (LUNSgetWWNList) clsLUNSgetWWNList.get(ii);
			if(m_PortID == LUNWWNList.nPortID){
				m_LUNSWWNClass = LUNWWNList.lunswwnClass; 
				break;
			}
		}
		
		if( 0 != clsLUNSGetAllPort.hostgroupiSCSIClass.length) {
			//Creates RJDataLUNSGrp and adds.
			for (int ii = 0 ; clsLUNSGetAllPort.hostgroupiSCSIClass.length > ii ; ii++ )
			{
				// Each ID from the server is marked before its group object is built.
				m_bGrpID[clsLUNSGetAllPort.hostgroupiSCSIClass[ii].nHostgroupID] = 1;
				RJDataLUNSGrp clsLUNSGroup = new RJDataLUNSGrp(m_PortID,clsLUNSGetAllPort.hostgroupiSCSIClass[ii], clsPath, this);
				m_PortList.add(clsLUNSGroup);
			}
		}
    }

    /**
     * RJDataLUNSPort
     * <br>
     * [Description]<br>
     * Creates new data.
     * <br>
     *
     * @param gid int
     * @param nPortID int
     * @param HostGrpName String GroupName
     * @param dataPort RJDataPort
     */
    public RJDataLUNSPort(int gid, int nPortID, String HostGrpName, RJDataPort dataPort) {
		//Sets RJDataLPort class data.
		m_DataPort = dataPort;
		DrpIdListClear();

		// gid is marked, but no group object is created, and m_DataLUNS stays null.
		m_bGrpID[gid] = 1;
		// Sets RJDataLUNSPort data.
		m_PortList = new ArrayList();
		m_PortID = nPortID;
		m_bTc = true;
    }

	/**
	 * getPortInf
	 * <br>
	 * [Description]<br>
	 * Gets the RJDataPortInf class which is specified by the current port number.
	 * <br>
	 *
	 * @return RJDataPortInf data
	 */

	public RJDataPortInf getPortInf() {
		return m_DataPort.getPortInf(m_PortID);
	}

	/**
	 * getLUNSPortList
	 * <br>
	 * [Description]<br>
	 * Gets the host group list itself (not a copy).
	 * <br>
	 *
	 * @return ArrayList host group data of RJDataLUNSGrp class
	 */
	public ArrayList getLUNSPortList(){
		// Returns the same list as getLUNSGroupList.
		return m_PortList;
	}

	/**
	 * getPortID
	 * <br>
	 * [Description]<br>
	 * Gets port IDs
	 * <br>
	 *
	 * @return int port IDs
	 */
	public int getPortID(){
		return m_PortID;
	}

	/**
	 * Returns the live table, so writes to it change which IDs count as used.
	 */
	public byte[] getHostIDList(){
		return m_bGrpID;
	}

	/**
	 * addWWN
	 * <br>
	 * [Description]<br>
	 * Adds the world wide name which is registered by HostGroup Number.
	 * <br>
	 *
	 * @param gid int host group ID
	 * @param wwn byte[] world wide name
	 * @param name String nickname
	 * @return RJDataWWN instance
	 */
	public RJDataWWN addWWN(int gid, byte[] wwn, String name){
		RJDataLUNSGrp addWWNLUNSGroup = null;
		RJDataWWN addWWN = null;
		// A group with gid must exist; every caller of srhRJDataLUNSPort uses its result at once.
		addWWNLUNSGroup = srhRJDataLUNSPort(gid);
		addWWN = addWWNLUNSGroup.addWWN(wwn, name);
		return addWWN;
	}

	/**
	 * delWWN
	 * <br>
	 * [Description]<br>
	 * Deletes the registered(by Host Group ID) world wide name.
	 * <br>
	 *
	 * @param gid int host group ID
	 * @param wwname byte[] world wide name
	 * @return RJDataWWN instance
	 */
    public RJDataWWN delWWN(int gid, byte[] wwname){
		RJDataLUNSGrp delLUNSGroup = null;
		RJDataWWN delWWN = null;
		//Searches delLUNSGroup instances.
		delLUNSGroup = srhRJDataLUNSPort(gid);
		//Deletes worldwide name member.
		delWWN = delLUNSGroup.delWWN(wwname);
		return delWWN;
    }

    /**
     * changeWWN
     * <br>
     * [Description]<br>
     * Changes the registered(by Host Group ID) world wide name.
     * <br>
     *
     * @param gid int host group ID
     * @param oldwwn byte[] old world wide name
     * @param newwn byte[] new world wide name
     * @param name String nickname
     * @return RJDataWWN instance
     */
    public RJDataWWN changeWWN(int gid, byte[] oldwwn, byte[] newwn, String name){
		RJDataLUNSGrp changeLUNSGroup = null;
		RJDataWWN changeWWN = null;
		//Searches changeLUNSGroup instance
		changeLUNSGroup = srhRJDataLUNSPort(gid);
		//Changes worldwidename (Nickname).
		changeWWN = changeLUNSGroup.changeWWN(oldwwn, newwn, name);
		return changeWWN;
    }

	/**
	 * addHostGroup
	 * <br>
	 * [Description]<br>
	 * Adds Host Group.
	 * <br>
	 *
	 * @param GroupID int HostGroupID(gid)
	 * @param InputName String nickname
	 * @param path RJDataPath its own path data
	 * @return RJDataLUNSGrp instance of added group
	 */
	public RJDataLUNSGrp addHostGroup(int GroupID, String InputName, RJDataPath path){
		// An ID that is already marked is not rejected. A duplicate is appended, and the searches
		// stop at the earlier one.
		m_bGrpID[GroupID] = 1; //List of HostGroupID
		//InputName is a new nick name at that time.
		RJDataLUNSGrp addGrp = new RJDataLUNSGrp(GroupID, m_PortID, InputName, path, this);
		m_PortList.add(addGrp);
		return addGrp;
	}

	public RJDataLUNSGrp addiSCSITarget(int GroupID, String InputTarget, String InputAlias, RJDataPath path){
		m_bGrpID[GroupID] = 1; //List of HostGroupID
		RJDataLUNSGrp addGrp = new RJDataLUNSGrp(GroupID, m_PortID, InputTarget, InputAlias, path, this);
		m_PortList.add(addGrp);
		return addGrp;
	}

	/**
	 * changeHostGroup
	 * <br>
	 * [Description]<br>
	 * Changes Host Group
	 * <br>
	 *
	 * @param GroupID int HostGroupID(gid)
	 * @param InputName String nickname
	 * @return RJDataLUNSGrp instance of changed group
	 */
	public RJDataLUNSGrp changeHostGroup(int GroupID, String InputName){
		RJDataLUNSGrp chgGrp = null;
		//InputName is a new nick name at that time.
		chgGrp = srhRJDataLUNSPort(GroupID);
		chgGrp.setHostGroupNickName(InputName);
		return chgGrp;
	}

	/**
	 * changeiSCSITarget
	 * <br>
	 * [Description]<br>
	 * Changes iSCSI Target.
	 * <br>
	 *
	 * @param GroupID int HostGroupID(gid)
	 * @param InputTarget String iSCSI Target
	 * @param InputAlias String iSCSI Alias
	 * @return RJDataLUNSGrp instance of changed group
	 */
	public RJDataLUNSGrp changeiSCSITarget(int GroupID, String InputTarget, String InputAlias){
		RJDataLUNSGrp chgGrp = null;
		chgGrp = srhRJDataLUNSPort(GroupID);
		chgGrp.setiSCSITarget(InputTarget);
		chgGrp.setiSCSIAlias(InputAlias);
		return chgGrp;
	}

	/**
	 * delHostGroup
	 * <br>
	 * [Description]<br>
	 * Deletes Host Group.
	 * <br>
	 *
	 * @param GroupID int HostGroupID(gid)
	 * @return boolean (END: true)
	 */
	public boolean delHostGroup(int GroupID){
		RJDataLUNSGrp delLUNSGroupOneDiskLUNSEachPath = null;
		boolean delFlg = true;
		// Only the first group with GroupID is removed, and its slot is cleared only when found.
		// Returns true even if nothing matched. This removes the group outright, while the group's
		// own delHostGroup only sets a flag.
		for (int ii = 0; delFlg&&(m_PortList.size() > ii); ii++){
			//Takes RJDataLUNSGrp class.
			delLUNSGroupOneDiskLUNSEachPath = (RJDataLUNSGrp) m_PortList.get(ii);
			if (delLUNSGroupOneDiskLUNSEachPath.getHostGroupID() == GroupID){
				m_PortList.remove(ii);
				delFlg = false;
				m_bGrpID[GroupID] = 0;
			}
		}
		return true;
	}

	/**
	 * setHostMode
	 * <br>
	 * [Description]<br>
	 * Set Host Mode.
	 * <br>
	 *
	 * @param gid int HostGroupID(gid)
	 * @param mode byte Host Mode
	 * @param modename String Host Mode Name
	 * @param modeop BitSet Host Mode Option
	 * @return boolean (END: true)
	 */
	public boolean setHostMode(int gid, byte mode, String modename, BitSet modeop){
		RJDataLUNSGrp setLUNSGroupOneDiskLUNSEachPath = null;
		setLUNSGroupOneDiskLUNSEachPath = srhRJDataLUNSPort(gid);
		// setHostMode and setHostModeName set the group's m_bTc. The BitSet is kept by reference.
		setLUNSGroupOneDiskLUNSEachPath.setHostMode(mode);
		setLUNSGroupOneDiskLUNSEachPath.setHostModeName(modename);
		setLUNSGroupOneDiskLUNSEachPath.setHostModeOption(modeop);
		return true;
	}

	/**
	 * getLUNSGroup
	 * <br>
	 * [Description]<br>
	 * Gets target LUNSGroup.
	 * <br>
	 *
	 * @param nHostID int HostGroupID(gid)
	 * @return RJDataLUNSGrp class
	 */
	public RJDataLUNSGrp getLUNSGroup(int nHostID) {
	    RJDataLUNSGrp currentLUNSGroup = null;
		boolean srFlg = true;
	    //Searches RJDataLUNSGroup member instance.
	    for (int ii=0;srFlg&&m_PortList.size()>ii;ii++)
	    {
			//Searches RJDataLUNSGroup member instance.
	        currentLUNSGroup = (RJDataLUNSGrp) m_PortList.get(ii);
	        //Checks current HostGroupNumber.
	        if (currentLUNSGroup.getHostGroupID() == nHostID)
	        {
	          srFlg = false;
	        }
	    }
	    return srFlg ? null : currentLUNSGroup;
	}

	/**
	 * getLUNSGroupList
	 * <br>
	 * [Description]<br>
	 * Gets the host group list itself (not a copy).
	 * <br>
	 *
	 * @return ArrayList host LUNS group data of RJDataLUNSGrp class
	 */
	public ArrayList getLUNSGroupList() {
	    return m_PortList;
	}

	public LUNSWWNClass[] getLUNSWWNClass(){
		return m_LUNSWWNClass;
	}

	public LUNSiSCSINameClass[] getLUNSiSCSINameClass(){
		return m_LUNSiSCSINameClass;
	}


	/**
	 * srhRJDataLUNSPort
	 * <br>
	 * [Description]<br>
	 * Searches every member of general data.
	 * <br>
	 *
	 * @param HostID int HostGroupID(gid)
	 * @return RJDataLUNSGrp RJDataLUNSGrp class member
	 */
	private RJDataLUNSGrp srhRJDataLUNSPort(int HostID)
	{
	    RJDataLUNSGrp eGrp = null;
		boolean srFlg = true;
	    //Searches eGrp instance.
		for (int ii=0;srFlg&&m_PortList.size()>ii;ii++)
	    {
			//Searches Grp instance.
	        eGrp = (RJDataLUNSGrp) m_PortList.get(ii);
	        //Checks target host group ID.
	        if (eGrp.getHostGroupID() == HostID)
	        {
	          srFlg = false;
	        }
	    }
	    return srFlg ? null : eGrp;
	}

	private void DrpIdListClear(){
		for(int i = 0;m_bGrpID.length>i;i++){
			m_bGrpID[i] =0;
		}
	}

	/**
	 * getParentClass
	 * <br>
	 * [Description]<br>
	 * Gets parent class.
	 * <br>
	 *
	 * @return RJDataLUNS Parent class
	 */
	public RJDataLUNS getParentClass(){
		return m_DataLUNS;
	}

	public void delPossessionWWN(byte[] wwn){
		int index =0;
		int retry=0;
		LUNSWWNClass newWWN[];

		// After the break, index holds the position of the first match, and retry = 1 records that
		// one was found.
		for(index =0;index<m_LUNSWWNClass.length;index++){
			if(chkWWNData(m_LUNSWWNClass[index].bWWN,wwn)){
				retry =1;
				break;
			}
		}
		if(retry==1){
			// For example, four entries with a match at 1 give a new array of three holding
			// entries 0, 2 and 3. With no match the array is left as is.
			newWWN = new LUNSWWNClass[m_LUNSWWNClass.length -1];
			int cnt = 0;
			for(int i=0;i<m_LUNSWWNClass.length;i++){
				if(index!=i){
					newWWN[cnt]=m_LUNSWWNClass[i];
					cnt++;
				}
			}
			m_LUNSWWNClass =newWWN;
		}
	}
	/**
	 * chkWWNData
	 * <br>
	 * [Description]<br>
	 * Compares WWN.
	 * <br>
	 *
	 * @param wwn1 byte[]
	 * @param wwn2 byte[]
	 * @return boolean (If the result is true, it turns true.)
	 */
		private boolean chkWWNData(byte[] wwn1, byte[] wwn2)
		{
		    boolean chkFlg = true;
		    for (int ii=0;chkFlg&&wwn1.length>ii;ii++)
		    {
				if (wwn1[ii]!=wwn2[ii]) {chkFlg = false;}
		    }
		    return chkFlg;
		}

    /**
     * addiSCSIName
     * <br>
     * [Description]<br>
     * Adds an iSCSI.
     * <br>
     * @param gid int Host group ID
     * @param iSCSI String iSCSI
     * @param nickname String nickname
     * @return RJDataiSCSI data of target iSCSI
     */
	public RJDataiSCSI addiSCSIName(int gid, String iSCSI, String nickname)
	{
		RJDataLUNSGrp clsgrp = null;
		RJDataiSCSI clsiSCSI = null;
		//Search grp instance.
		clsgrp = srhRJDataLUNSPort(gid);
		clsiSCSI = clsgrp.addiSCSIName(iSCSI,nickname);
		return clsiSCSI;
	}

	/**
	 * deliSCSIName
	 * <br>
	 * [Description]<br>
	 * Deletes an iSCSI.
	 * <br>
	 *
	 * @param gid int Host group ID
	 * @param iSCSI String iSCSI name
	 * @return RJDataiSCSI data of delete target
	 */
	public RJDataiSCSI deliSCSIName(int gid,String iSCSI)
	{
		RJDataLUNSGrp clsgrp = null;
		RJDataiSCSI clsiSCSI = null;
		//Search grp instance.
		clsgrp = srhRJDataLUNSPort(gid);
		clsiSCSI = clsgrp.deliSCSIName(iSCSI);
		return clsiSCSI;
	}

	/**
	 * changeiSCSIName
	 * <br>
	 * [Description]<br>
	 * Changes an iSCSI name (and nickname) which is specified by the old iSCSI name.
	 * <br>
	 *
	 * @param gid int Host group ID
	 * @param oldiSCSI String iSCSI
	 * @param newiSCSI String iSCSI
	 * @param name String nickname
	 * @return RJDataiSCSI RJDataiSCSI instance of changed one
	 */
    public RJDataiSCSI changeiSCSIName(int gid, String oldiSCSI, String newiSCSI, String name)
	{
		RJDataLUNSGrp clsgrp = null;
		RJDataiSCSI clsiSCSI = null;
	    //Search grp instance.
		clsgrp = srhRJDataLUNSPort(gid);
		clsiSCSI = clsgrp.changeiSCSIName(oldiSCSI,newiSCSI,name);
		return clsiSCSI;
	}

	/**
	 * delDKCiSCSIName
	 * <br>
	 * [Description]<br>
	 * Deletes an iSCSI Name which DKC has<br>
	 * <br>
	 *
	 * @param iSCSIName String iSCSI Name
	 */
	public void delDKCiSCSIName(String iSCSIName)
	{
		int index =0;
		int retry=0;
		LUNSiSCSINameClass newiSCSIName[];

		// setDKCiSCSINameInfo must have run first, since m_LUNSiSCSINameClass is set nowhere else
		// in this class.
		for (index = 0;index<m_LUNSiSCSINameClass.length;index++)
		{
			if (m_LUNSiSCSINameClass[index].striSCSIName.equals(iSCSIName))
			{
				retry=1;
				break;
			}
		}

		if (retry == 1)
		{
			// Same removal as delPossessionWWN, matching the name exactly.
			newiSCSIName = new LUNSiSCSINameClass[m_LUNSiSCSINameClass.length - 1];
			int cnt = 0;
			for (int i = 0;i<m_LUNSiSCSINameClass.length;i++){
				if (index != i){
					newiSCSIName[cnt]=m_LUNSiSCSINameClass[i];
					cnt++;
				}
			}
			m_LUNSiSCSINameClass = newiSCSIName;
		}
	}

	/**
	 * setDKCiSCSINameInfo
	 * <br>
	 * [Description]<br>
	 * Sets an iSCSI Name which DKC Target has<br>
	 * <br>
	 *
	 * @param clsAlliSCSIList LUNSgetAlliSCSIList
	 */
	public void setDKCiSCSINameInfo(
					LUNSgetAlliSCSIList clsAlliSCSIList )
	{
		// The server's array is kept by reference, not copied.
		m_LUNSiSCSINameClass = clsAlliSCSIList.iSCSINameClass;
	}

}
