package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder of one group's numbers, names, RAID level, HDD kind, CLPR and SLPR numbers,
 * with its volumes as a CVSgetVolInfoLong array.
 */
public class CVSgetAllVolInfoLong implements Serializable {

	public CVSgetVolInfoLong[] cvsAllVolInfoLongDataClass;
	public int nDiskGroupNo;
	public int nLogicalParityGroupNo;
	public int nParityGroupNo;
	public String strBaseEmulationType;
	public String strHDDKind;
	public String strParityGroupName;
	public String strRaidLevel;
	public int nCLPRNo;
	public int nSLPRNo;
}
