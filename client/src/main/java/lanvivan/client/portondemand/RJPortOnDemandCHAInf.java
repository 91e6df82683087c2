/*
 * Wraps one RJDataCHAInf record. Name, cluster, number, package type and on-demand flag are read
 * straight from it. Alongside, it collects the RJPortOnDemandModeInf entries added through
 * setPortGroupInf in PortGroupArray, and getPortList hands out that same list.
 */
package lanvivan.client.portondemand;

import java.util.ArrayList;

import lanvivan.client.data.RJDataCHAInf;

public class RJPortOnDemandCHAInf {

	private RJDataCHAInf m_DataCHAInf;
	public int CHAIcon;
	public int CHAColor;
	public ArrayList PortGroupArray = new ArrayList();
	
	public static final int CHA_ICON = 59;

	public RJPortOnDemandCHAInf(RJDataCHAInf pDataCHAInf) {
		
		m_DataCHAInf = pDataCHAInf;
		
		// Every instance starts with the fixed CHA_ICON and color 0, and callers may overwrite
		// both public fields.
		CHAIcon = CHA_ICON;
		CHAColor = 0;
	}
	public ArrayList getPortList() {
		
		return PortGroupArray;
	}
	public String getCHAName() {
		
		return m_DataCHAInf.getCHAName();
	}
	public int getClusterNO() {
		
		return m_DataCHAInf.getCluster();
	}
	public int getCHANo() {
		
		return m_DataCHAInf.getCHANo();
	}
	public int getPackageType() {
		
		return m_DataCHAInf.getPackageType();
	}
	public boolean isOnDemand() {
		
		return m_DataCHAInf.isOnDemand();
	}
	public void setPortGroupInf(RJPortOnDemandModeInf PortInf) {
		
		PortGroupArray.add(PortInf);
	}

}
