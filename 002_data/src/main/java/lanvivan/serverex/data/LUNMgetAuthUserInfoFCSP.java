package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAuthUserInfoFCSP implements Serializable {

	public LUNMTargetInfoFCSPClass[] TargetInfo;
	public String bSwitchUserName;
	public boolean bUserName;
	public int nAuthTOVTime;
	public int nFabricSwitch;
	public int nInteractive;
	public int nPortID;
	public int nRejectCount;
	public int nRejectTime;
	public String strSeceret;
	public String strSwitchSeceret;
}
