package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable holder of one volume's CU and LDEV, capacities, LBA, location size and status,
 * flag, position and emulation type.
 */
public class CVSgetVolInfoLong implements Serializable {

	public int nCU;
	public int nLDEV;
	public long lCapacity;
	public String strEmulationType;
	public long lLBA;
	public long lLocationSize;
	public int nLocationStatus;
	public int nVolumeFlag;
	public int nPosition;
	public int nControlCapacity;
	public long lCapacityLBA;
}
