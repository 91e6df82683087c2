/*
 * Serializable flat record describing one device entry: a BitSet of option flags, a WWN as bytes,
 * two long sizes, and int and string fields for CU, LDEV, group numbers, path counts and
 * descriptive text. The Ex, Sx and Ux subclasses append fields without changing any of these.
 */
package lanvivan.serverex.data;

import java.io.Serializable;
import java.util.BitSet;

public class LUNMgetAllLDEVInfoLongPartial implements Serializable {

	public BitSet OptionBit;
	public byte[] bWWN;
	public long lLBASize;
	public long lLogicalDeviceSize;
	public int nCLPRNo;
	public int nDeviceClass;
	public int nLUN;
	public int nLUPathCommandDev;
	public int nLUPathCommandDevSec;
	public int nLUPathCount;
	public int nLUPathNumber;
	public int nLogicalDeviceCU;
	public int nLogicalDeviceFB4Num;
	public int nLogicalDeviceHIHSMReserve;
	public int nLogicalDeviceLDEV;
	public int nLogicalDeviceLPGNum;
	public int nLogicalDeviceOnDemand;
	public int nLogicalDevicePGNum;
	public int nLogicalDeviceVolumeFlag;
	public int nSLPRNo;
	public int nSysVolFlag;
	public String strCharacteristic;
	public String strDeviceName;
	public String strLogicalDeviceEmulationType;
	public String strLogicalDeviceRAIDLevel;
	public String strSerial;
	public String strVdenderName;
}
