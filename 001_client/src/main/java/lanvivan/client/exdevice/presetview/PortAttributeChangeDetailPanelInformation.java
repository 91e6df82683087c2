package lanvivan.client.exdevice.presetview;

/**
 * Maps PortAttribute preset data with operation code 1 to the
 * PortAttributeChangePresetDetailViewPanel detail panel.
 */
public class PortAttributeChangeDetailPanelInformation 
extends DetailPanelInformation {
	static Class portAttributeClass;
	static Class portAttributeChangePresetDetailViewPanelClass;
	
	
	public PortAttributeChangeDetailPanelInformation() {
		super();
	}

	/* (非 Javadoc)
	 * @see lanvivan.client.exdevice.presetview.DetailPanelInformation#getTargetPresetDataClass()
	 */
	public Class getTargetPresetDataClass() {
		// The class is looked up by name on the first call and cached in a static field.
		// Concurrent first calls may each look it up, and both get the same Class.
		return (portAttributeClass == null) 
		? (portAttributeClass = loadClass("lanvivan.client.exdevice.data.PortAttribute"))
		: portAttributeClass;
		
	}

	/* (非 Javadoc)
	 * @see lanvivan.client.exdevice.presetview.DetailPanelInformation#getTargetPresetDataOperation()
	 */
	public int getTargetPresetDataOperation() {
		return 1;
	}

	/* (非 Javadoc)
	 * @see lanvivan.client.exdevice.presetview.DetailPanelInformation#getPresetDetailPanelClass()
	 */
	public Class getPresetDetailPanelClass() {		
		return (portAttributeChangePresetDetailViewPanelClass == null)
		?	(portAttributeChangePresetDetailViewPanelClass = loadClass("lanvivan.client.exdevice.presetview.PortAttributeChangePresetDetailViewPanel"))
		:	portAttributeChangePresetDetailViewPanelClass;
	}
	
	static Class loadClass (String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrown as an unchecked error, so callers need not catch a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
