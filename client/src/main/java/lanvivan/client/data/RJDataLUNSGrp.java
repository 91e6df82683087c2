package lanvivan.client.data;

import java.util.ArrayList;
import java.util.BitSet;

import lanvivan.serverex.data.LUNSHostgroupiSCSIClass;

/**
 * class RJDataLUNSGrp
 * <br>
 * [Description]<br>
 * Host group (or iSCSI target) data of a LUNS port.
 * <br>
 */
public class RJDataLUNSGrp extends RJDataBaceClass {

    int m_PortID;
    int m_HostGrpID;
    String m_HostGrpNick;
    byte m_HostMode;
    String m_HostModeName;
    /**
     * getWWNList hands out this list itself, so changes made through it apply here.
     */
    ArrayList m_WWNList;
    ArrayList m_iSCSIList;
    ArrayList m_WWNTrueList;
    RJDataPath m_DataPath;
    RJDataLUNSPort m_DataLUNSPort;
    String m_striSCSITarget;
    String m_striSCSIAlias;

    //The change check flag
    public boolean newFlg = false;
    public boolean delFlg = false;
    public boolean renFlg = false;
    public boolean renFlg2 = false;
    public boolean movFlg = false;
    //The variable to change.
    public String firstNick = "";
    /**
     * Stays -1 until assigned from outside; getHostModeBak returns it as is.
     */
    public byte firstMode = -1;
    /**
     * This comes from the server object or setHostModeOption by reference, not copied, so later
     * changes to that BitSet show here.
     */
    public BitSet hostModeOption = null;

    /**
     * RJDataLUNSGrp
     * <br>
     * [Description]<br>
     * Creates data.
     * <br>
     *
     * @param nPortID int
     * @param clsHostGroup LUNSHostgroupiSCSIClass
     * @param clsPath RJDataPath
     * @param parentClass RJDataLUNSPort parent class
     */
    public RJDataLUNSGrp(int nPortID, LUNSHostgroupiSCSIClass clsHostGroup, RJDataPath clsPath, RJDataLUNSPort parentClass) {
    	//Set class data.
		m_PortID = nPortID;
		m_DataPath = clsPath;
		m_WWNList = new ArrayList();
		m_iSCSIList = new ArrayList();
		m_WWNTrueList = new ArrayList();
		
		//Set RJDataLUNSgrp data.
		m_HostGrpID = clsHostGroup.nHostgroupID;
		// new String throws NullPointerException if the nickname or the display name is null. The
		// iSCSI target and alias below are taken without copying and may be null. wwnClass and
		// iSCSINameClass must be non-null; an empty array gives an empty list.
		m_HostGrpNick = new String(clsHostGroup.strHostgroupNickName);
		m_HostMode = clsHostGroup.bHostMode;
		m_HostModeName = new String(clsHostGroup.strHostModeDisplayName);
		m_DataLUNSPort = parentClass;
		
		m_striSCSITarget = clsHostGroup.striSCSITarget;
		m_striSCSIAlias = clsHostGroup.striSCSIAlias;
		
		//generate worldwide name class
		for (int ii = 0; ii < clsHostGroup.wwnClass.length; ii++){
	    	// Each wrapper is given this group as its owner.
	    	RJDataWWN clsLUNSGetWWN = new RJDataWWN(clsHostGroup.wwnClass[ii], this); 
	    	m_WWNList.add(clsLUNSGetWWN);
	    }
		
		// Host Mode Option settings
		hostModeOption = clsHostGroup.btOption;
		
		// iSCSI name
		for (int ii = 0; ii < clsHostGroup.iSCSINameClass.length; ii++) {
			RJDataiSCSI iSCSIClass = new RJDataiSCSI(
									clsHostGroup.iSCSINameClass[ii], this);
			m_iSCSIList.add(iSCSIClass);
		}
    }

    /**
     * RJDataLUNSGrp
     * <br>
     * [Description]<br>
     * Creates data.
     * <br>
     *
     * @param nHostGroupID int
     * @param nPortID int
     * @param strName String
     * @param clsPath RJDataPath
     * @param parentClass RJDataLUNSPort parent class
     */
    public RJDataLUNSGrp(int nHostGroupID,int nPortID, String strName, RJDataPath clsPath, RJDataLUNSPort parentClass ) {
    	//Set class data.
    	m_PortID = nPortID;
    	// A new group starts with host mode 0 shown as "Standard", no WWN or iSCSI entries, and
    	// null iSCSI target and alias. m_bTc is set below as the setters do.
    	m_DataPath = clsPath;
    	m_WWNList = new ArrayList();
    	m_iSCSIList = new ArrayList();
    	m_WWNTrueList = new ArrayList();
    	
    	//Set RJDataLUNSGrp data.
    	m_HostGrpID = nHostGroupID;
    	m_HostGrpNick = new String(strName);
    	m_HostMode = 0;
    	m_HostModeName = new String("Standard");
    	m_DataLUNSPort = parentClass;
    	
    	//new flag
		m_bTc = true;
    }

    /**
     * RJDataLUNSGrp
     * <br>
     * [Description]<br>
     * Creates data.
     * <br>
     *
     * @param nTargetID int
     * @param nPortID int
     * @param strName String
     * @param strAlias String
     * @param clsPath RJDataPath
     * @param parentClass RJDataLUNSPort parent class
     */
    public RJDataLUNSGrp(int nTargetID,int nPortID, String strName, String strAlias, RJDataPath clsPath, RJDataLUNSPort parentClass ) {
    	//Set class data.
    	m_PortID = nPortID;
    	m_DataPath = clsPath;
    	m_WWNList = new ArrayList();
    	m_iSCSIList = new ArrayList();
    	m_WWNTrueList = new ArrayList();
    	
    	//Set RJDataLUNSGrp data.
    	m_HostGrpID = nTargetID;
    	m_striSCSITarget = new String(strName);
    	m_striSCSIAlias = new String(strAlias);
    	m_HostMode = 0;
    	m_HostModeName = new String("Standard");
    	m_DataLUNSPort = parentClass;
    	
    	//new flag
		m_bTc = true;
    }

    /**
     * getHostGroupID
     * <br>
     * [Description]<br>
     * Gets host group ID
     * <br>
     *
     * @return int host group ID
     */
    public int getHostGroupID() {
    	return m_HostGrpID;
    }

    /**
     * setHostGroupID
     * <br>
     * [Description]<br>
     * Sets host group ID
     * <br>
     *
     * @param nId int host group ID
     */
    public void setHostGroupID(int nId)
    {
		m_HostGrpID = nId;
		m_bTc = true;
    }

    /**
     * setHostGroupNickName
     * <br>
     * [Description]<br>
     * Sets a nick name to host group.
     * <br>
     *
     * @param name String nickname
     */
	public void setHostGroupNickName(String name)
	{
		m_HostGrpNick = new String(name);
		m_bTc = true;
	}

    /**
     * getHostGroupNickName
     * <br>
     * [Description]<br>
     * Gets nick name.
     * <br>
     *
     * @return String host group nick name
     */
	public String getHostGroupNickName()
	{
		return m_HostGrpNick;
	}
	public void getHostGroupNickName(String name) {
		m_HostGrpNick = name;
	}

    /**
     * getHostMode
     * <br>
     * [Description]<br>
     * Host Mode
     * <br>
     *
     * @return byte Host Mode
     */
	public byte getHostMode()
	{
	    return m_HostMode;
	}

    /**
     * setHostMode
     * <br>
     * [Description]<br>
     * Host Mode
     * <br>
     *
     * @param nHostMode byte Host Mode
     */
	public void setHostMode(byte nHostMode)
	{
		m_HostMode = nHostMode;
		m_bTc = true;
	}

    /**
     * getHostModeName
     * <br>
     * [Description]<br>
     * Gets the name which is displayed for the Host Mode.
     * <br>
     *
     * @return String host mode display name
     */
	public String getHostModeName()
	{
	    return m_HostModeName;
	}

	/**
	 * setHostModeName
	 * <br>
	 * [Description]<br>
	 * Sets the name which is displayed for the Host Mode.
	 * <br>
	 *
	 * @param modeName String
	 */
	public void setHostModeName(String modeName)
	{
		m_HostModeName = modeName;
		m_bTc = true;
	}

	/**
	 * getWWNList
	 * <br>
	 * [Description]<br>
	 * Gets world wide name list.
	 * <br>
	 *
	 * @return ArrayList wwn list
	 */
	public ArrayList getWWNList()
	{
	    return m_WWNList;
	}

	/**
	 * getiSCSIList
	 * <br>
	 * [Description]<br>
	 * Gets iSCSI name list.
	 * <br>
	 *
	 * @return ArrayList iSCSI list
	 */
	public ArrayList getiSCSIList()
	{
	    return m_iSCSIList;
	}

	/**
	 * getPathList
	 * <br>
	 * [Description]<br>
	 * Gets path list.
	 * <br>
	 *
	 * @return ArrayList path data array list
	 */
	public ArrayList getPathList()
	{
		// If m_DataPath is null, Empty ArrayList Object is returned to
		// avoid NullPointerException.
		if (m_DataPath == null) {
			return new ArrayList();
		}

		// Paths are chosen by port ID and host group ID together, so after setHostGroupID the
		// result follows the new ID.
		return m_DataPath.getPIDGIDPathList(m_PortID,m_HostGrpID);
	}

	/**
	 * addWWN
	 * <br>
	 * [Description]<br>
	 * Adds world wide name to array.
	 * <br>
	 *
	 * @param wwName worldwidename
	 * @param nickname String
	 * @return RJDataWWN data of added world wide name member
	 */
    public RJDataWWN addWWN(byte[] wwName, String nickname)
	{
		RJDataWWN clsWWN = new RJDataWWN(wwName, nickname, this);
		m_WWNList.add(clsWWN);
		return clsWWN;
	}

	/**
	 * delWWN
	 * <br>
	 * [Description]<br>
	 * Deletes world wide name from array.
	 * <br>
	 *
	 * @param wwName byte[]
	 * @return RJDataWWN member data to delete
	 */
	public RJDataWWN delWWN(byte[] wwName)
	{
		RJDataWWN clsWWN = null;
		boolean srFlg = true;
		// Only the first match is removed. srFlg ends the loop right after remove, so the index
		// shift skips nothing. The entry's own delWWN runs before it leaves the list. Returns null
		// when nothing matches.
		for (int ii=0;srFlg&&m_WWNList.size()>ii;ii++)
		{
		  //Takes RJDataWWN instance.
		  RJDataWWN tmpWWN = (RJDataWWN) m_WWNList.get(ii);
		  //Checks current wwName.
		  if (chkWWNData(tmpWWN.getWWN(),wwName))
		  {
		    //Deletes current wwName.
		    tmpWWN.delWWN();
		    clsWWN = tmpWWN;
		    m_WWNList.remove(ii);
		    srFlg = false;
		  }
		}
		return clsWWN;
	}

	/**
	 * changeWWN
	 * <br>
	 * [Description]<br>
	 * Changes world wide name (Nickname) which is specified by the old world wide name.
	 * <br>
	 *
	 * @param oldwwn oldwwn
	 * @param newwwn newwwn
	 * @param name newname
	 * @return RJDataWWN instance of changed one
	 */
    public RJDataWWN changeWWN( byte[] oldwwn, byte[] newwwn, String name)
	{
	    // oldwwn must already be in the list; the found entry is changed in place.
	    RJDataWWN entityWWN = srhRJDataLWWN(oldwwn);
	    entityWWN.changeWWN(newwwn,name);
		return entityWWN;
	}

    /**
     * delHostGroup
     * <br>
     * [Description]<br>
     * Deletes host group.
     * <br>
     *
     * @return boolean (end : true)
     */
	public boolean delHostGroup()
	{
		// This only raises the flag. The group stays in its port's list and ID table until
		// RJDataLUNSPort.delHostGroup removes it.
		delFlg = true;
		return true;
	}

    /**
     * getWWN
     * <br>
     * [Description]<br>
     * Gets world wide name member of specified world wide name.
     * <br>
     *
     * @param wwName byte[]
     * @return RJDataWWN
     */
	public RJDataWWN getWWN(byte[] wwName)
	{
	    int xx = m_WWNList.size();
	    RJDataWWN clsWWN = null;
	    // wwName holds hex text, not raw WWN bytes. Each stored WWN goes through btos and is
	    // compared ignoring case, so "0aff" and "0AFF" both match stored bytes {0x0A, 0xFF}.
	    // delWWN and changeWWN compare raw bytes instead.
	    String tmpString0 = new String(wwName);
		for (int ii=0;ii<xx;ii++)
		{
			//Sees current wwName
		    RJDataWWN tmpWWN = (RJDataWWN) m_WWNList.get(ii);
	        //Converts current wwName to a hex string
		    String tmpString1 = new String(btos(tmpWWN.getWWN()));
			//Matches the specified wwName
			if (tmpString0.equalsIgnoreCase(tmpString1))
			{
			    clsWWN = tmpWWN;
			    break;
			}
		}
		return clsWWN;
	}

	/**
	 * getParentClass
	 * <br>
	 * [Description]<br>
	 * Gets parent class.
	 * <br>
	 *
	 * @return RJDataLUNSPort Parent class
	 */
	public RJDataLUNSPort getParentClass()
	{
		return m_DataLUNSPort;
	}

	/**
	 * isChgChk
	 * <br>
	 * [Description]<br>
	 * Gets status of change flag. It returns true if any change flag is set.
	 * <br>
	 *
	 * @return boolean (true: true)
	 */
	public boolean isChgChk()
	{
	    // True when any of the five public flags is set; the flags are set from outside this
	    // class.
	    return (newFlg|delFlg|renFlg|renFlg2|movFlg);
	}

	/**
	 * isDelChk
	 * <br>
	 * [Description]<br>
	 * Gets status of delete flag.
	 * <br>
	 *
	 * @return boolean (true: true)
	 */
	public boolean isDelChk()
	{
		return delFlg;
	}

	/**
	 * isNewChk
	 * <br>
	 * [Description]<br>
	 * Gets status of new flag.
	 * <br>
	 *
	 * @return boolean (true: true)
	 */
	public boolean isNewChk()
	{
		return newFlg;
	}

	/**
	 * isMovChk
	 * <br>
	 * [Description]<br>
	 * Gets status of movement flag.
	 * <br>
	 *
	 * @return boolean (true: true)
	 */
	public boolean isMovChk()
	{
		return movFlg;
	}

	/**
	 * isRenChk
	 * <br>
	 * [Description]<br>
	 * Gets status of renamed flag.
	 * <br>
	 *
	 * @return boolean (true: true)
	 */
	public boolean isRenChk()
	{
		return renFlg;
	}

	public boolean isRen2Chk()
	{
		return renFlg2;
	}

	/**
	 * isAtrChk
	 * <br>
	 * [Description]<br>
	 * Gets status of attribute change flag. A host group has no attribute change data, so it is always false.
	 * <br>
	 *
	 * @return boolean always false
	 */
	public boolean isAtrChk()
	{
		return false;
	}

	public byte getHostModeBak(){
		return firstMode;
	}

	/**
	 * Unlike the setters, this leaves m_bTc unchanged and stores nick without copying.
	 */
	public void chgHostGroup(String nick,byte mode){
		m_HostGrpNick = nick;
		m_HostMode = mode;
	}

	public String getHostGroupNickNameBak()
	{
		return firstNick;
	}

	/**
	 * srhRJDataLWWN
	 * <br>
	 * [Description]<br>
	 * Searches world wide name member.
	 * <br>
	 *
	 * @param wwn WWN
	 * @return RJDataWWN member
	 */
	private RJDataWWN srhRJDataLWWN(byte[] wwn)
	{
	    RJDataWWN clsWWN = null;
		boolean srFlg = true;
	    //Searches current wwName.
		for (int ii=0;srFlg&&m_WWNList.size()>ii;ii++)
	    {
			//Searches current wwName
	        clsWWN = (RJDataWWN) m_WWNList.get(ii);
	        //Finds wwName.
	        if (chkWWNData(clsWWN.getWWN(),wwn))
	        {
	          srFlg = false;
	        }
	    }
	    return clsWWN;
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
	    // Only the first wwn1.length bytes are compared, so wwn2 must be at least as long as wwn1.
	    for (int ii=0;chkFlg&&wwn1.length>ii;ii++)
	    {
			if (wwn1[ii]!=wwn2[ii]) {chkFlg = false;}
	    }
	    return chkFlg;
	}

	/**
	 * btos
	 * <br>
	 * [Description]<br>
	 * An exclusive method to convert worldwide name data type byte class to string class.<br>
	 * Do not call from outer.<br>
	 * <br>
	 *
	 * @param  data byte[]
	 * @return string data
	 */

	private String  btos(byte[] data) {
		// For example, {0x0A, 0xFF} gives "0AFF", and an empty array gives "".
		int xx = 0;
		String tmpString = "";

		//String Data
		byte[] bf = new byte[2];

		for (int ii=0;ii<data.length;ii++)
		{
			bf[0] = (byte) (data[ii] & 0xF0);
			// The mask is needed because the byte above is negative when the high nibble is 8 or
			// more. For 0xF3, (byte) 0xF0 is -16, and & 0xFF makes it 240, so 240 / 0x10 gives 15.
			// Without the mask, -16 / 0x10 would give -1.
			bf[0] = (byte) ((bf[0] & 0xFF)/0x10);
			if (bf[0] < 10)
			{
			    // Adding 0x30 maps 0..9 to '0'..'9', and adding 0x37 maps 10..15 to 'A'..'F', so
			    // the output is uppercase hex with two characters per byte.
			    bf[0] = (byte) (bf[0] + 0x30);
			}
			else
			{
			    bf[0] = (byte) (bf[0] + 0x37);
			}
			bf[1] = (byte) (data[ii] & 0x0F);
			if (bf[1] < 10)
			{
			    bf[1] = (byte) (bf[1] + 0x30);
			}
			else
			{
			    bf[1] = (byte) (bf[1] + 0x37);
			}
			String data1 = new String(bf);
			tmpString = tmpString + data1;
		}
		return tmpString;
	}

	/**
	 * getHostModeOption
	 * <br>
	 * [Description]<br>
	 * Gets Host Mode Option
	 * <br>
	 *
	 * @return BitSet Host Mode Option
	 */
	public BitSet getHostModeOption()
	{
	    return hostModeOption;
	}

	/**
	 * setHostModeOption
	 * <br>
	 * [Description]<br>
	 * Sets Host Mode Option
	 * <br>
	 *
	 * @param modeop BitSet
	 */
	public void setHostModeOption(BitSet modeop)
	{
		// The BitSet is stored by reference, and m_bTc is not set, unlike setHostMode.
		hostModeOption = modeop;
	}

	/**
	 * getiSCSITarget
	 * <br>
	 * [Description]<br>
	 * Gets iSCSI Target
	 * <br>
	 *
	 * @return String iSCSI target
	 */
	public String getiSCSITarget()
	{
		return m_striSCSITarget;
	}

	/**
	 * setiSCSITarget
	 * <br>
	 * [Description]<br>
	 * Sets iSCSI Target
	 * <br>
	 *
	 * @param target String iSCSI target
	 */
	public void setiSCSITarget(String target)
	{
		// target must be non-null, since new String throws on null.
		m_striSCSITarget = new String(target);
		m_bTc = true;
	}

	/**
	 * getiSCSIAlias
	 * <br>
	 * [Description]<br>
	 * Gets iSCSI Alias
	 * <br>
	 *
	 * @return String iSCSI alias
	 */
	public String getiSCSIAlias()
	{
		return m_striSCSIAlias;
	}

	/**
	 * setiSCSIAlias
	 * <br>
	 * [Description]<br>
	 * Sets iSCSI Alias
	 * <br>
	 *
	 * @param alias String iSCSI alias
	 */
	public void setiSCSIAlias(String alias)
	{
		m_striSCSIAlias = new String(alias);
		m_bTc = true;
	}

	/**
	 * addiSCSIName
	 * <br>
	 * [Description]<br>
	 * Adds an iSCSI.
	 * <br>
	 *
	 * @param iSCSI String iSCSI
	 * @param nickname String nickname
	 * @return RJDataiSCSI data of added iSCSI
	 */
	public RJDataiSCSI addiSCSIName(String iSCSI, String nickname)
	{
		RJDataiSCSI clsIscsi = new RJDataiSCSI(iSCSI, nickname, this);
		m_iSCSIList.add(clsIscsi);
		return clsIscsi;
	}

	/**
	 * deliSCSIName
	 * <br>
	 * [Description]<br>
	 * Deletes an iSCSI.
	 * <br>
	 *
	 * @param iSCSI String iSCSI
	 * @return RJDataiSCSI data of deleted iSCSI
	 */
	public RJDataiSCSI deliSCSIName(String iSCSI)
	{
		RJDataiSCSI clsiSCSI = null;
		boolean srFlg = true;
		// The match is exact and case-sensitive, unlike the hex text lookup in getWWN.
		for (int ii=0;srFlg&&m_iSCSIList.size()>ii;ii++)
		{
		  //Takes RJDataiSCSI instance.
		  RJDataiSCSI tmpiSCSI = (RJDataiSCSI) m_iSCSIList.get(ii);
		  //Checks current iSCSI name.
		  if (tmpiSCSI.getiSCSI().equals(iSCSI))
		  {
		    //Deletes current iSCSI name.
		    tmpiSCSI.deliSCSI();
		    clsiSCSI = tmpiSCSI;
		    m_iSCSIList.remove(ii);
		    srFlg = false;
		  }
		}
		return clsiSCSI;
	}

	/**
	 * changeiSCSIName
	 * <br>
	 * [Description]<br>
	 * Changes iSCSI Name
	 * <br>
	 *
	 * @param oldiSCSI String old iSCSI
	 * @param newiSCSI String new iSCSI
	 * @param nickname String nickname
	 * @return RJDataiSCSI RJDataiSCSI Instance of changed iSCSI
	 */
	public RJDataiSCSI changeiSCSIName(String oldiSCSI, String newiSCSI, String nickname)
	{
	    // oldiSCSI must already be in the list; the entry is changed in place.
	    RJDataiSCSI entityiSCSI = srhRJDataLiSCSI(oldiSCSI);
	    entityiSCSI.changeiSCSI(newiSCSI,nickname);
		return entityiSCSI;
	}

	/**
	 * getiSCSI
	 * <br>
	 * [Description]<br>
	 * Gets RJDataiSCSI of specified iSCSI
	 * <br>
	 *
	 * @param iSCSI String iSCSI
	 * @return RJDataiSCSI data of specified iSCSI
	 */
	public RJDataiSCSI getiSCSI(String iSCSI)
	{
	    int xx = m_iSCSIList.size();
	    RJDataiSCSI clsiSCSI = null;
	    String tmpString0 = new String(iSCSI);
		for (int ii=0;ii<xx;ii++)
		{
			//Sees current iSCSI name.
		    RJDataiSCSI tmpiSCSI = (RJDataiSCSI) m_iSCSIList.get(ii);
		    String tmpString1 = tmpiSCSI.getiSCSI();
			//Matches the specified iSCSI name
			if (tmpString0.equals(tmpString1))
			{
			    clsiSCSI = tmpiSCSI;
			    break;
			}
		}
		return clsiSCSI;
	}

    /**
     * srhRJDataLiSCSI
     * <br>
     * [Description]<br>
     * Searches target iSCSI
     * <br>
     *
     * @param iSCSI String iSCSI
     * @return RJDataiSCSI data of target iSCSI
     */
	private RJDataiSCSI srhRJDataLiSCSI(String iSCSI)
	{
	    RJDataiSCSI clsTarget = null;
		boolean srFlg = true;
	    //Searches current iSCSI name.
		for (int ii=0;srFlg&&m_iSCSIList.size()>ii;ii++)
	    {
	        clsTarget = (RJDataiSCSI) m_iSCSIList.get(ii);
	        //Finds iSCSI name
	        if (clsTarget.getiSCSI().equals(iSCSI))
	        {
	          srFlg = false;
	        }
	    }
	    return clsTarget;
	}
}
