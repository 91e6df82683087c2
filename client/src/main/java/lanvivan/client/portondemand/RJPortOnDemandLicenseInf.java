package lanvivan.client.portondemand;

/**
 * Holds one port type's installed, released and uninstalled counts, each with a color field that
 * starts at 0.
 */
public class RJPortOnDemandLicenseInf {

	public String PortType;
	public int PortColor;
	public int Installed;
	public int InstalledColor;
	public int Released;
	public int ReleasedColor;
	public int[] Uninstalled;
	
	public RJPortOnDemandLicenseInf(String Type, int inst, int rele, int[] uninst) {
		
		PortType = Type;
		PortColor = 0;
		
		Installed = inst;
		InstalledColor = 0;
		
		Released = rele;
		ReleasedColor = 0;
		
		Uninstalled = uninst;
		
	}
	/**
	 * Returns the array given to the constructor itself, not a copy.
	 */
	public int[] getUninstalled(){
		return Uninstalled;
	}

}
