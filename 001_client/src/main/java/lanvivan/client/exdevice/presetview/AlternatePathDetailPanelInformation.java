package lanvivan.client.exdevice.presetview;

/**
 * Names the preset data class and operation this detail panel handles, and the panel class that
 * shows it.
 */
public class AlternatePathDetailPanelInformation extends DetailPanelInformation{
	
	static Class externalAltPathClass;
	static Class alternatePathPresetDetailViewPanelClass;

	/**
	 * AlternatePathDetailPanelInformationクラスのインスタンスを初期化します。
	 */
	public AlternatePathDetailPanelInformation() {
	}

	/* (非 Javadoc)
	 * @see lanvivan.client.exdevice.presetview.DetailPanelInformation#getTargetPresetDataClass()
	 */
	public Class getTargetPresetDataClass() {
		// Loaded by name on first use and then cached in a static field shared by all instances.
		if(externalAltPathClass == null)
			externalAltPathClass = loadClass("lanvivan.client.exdevice.data.ExternalAltPath");
		return externalAltPathClass;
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
		if(alternatePathPresetDetailViewPanelClass == null)
			alternatePathPresetDetailViewPanelClass = loadClass("lanvivan.client.exdevice.presetview.AlternatePathPresetDetailViewPanel");
		return alternatePathPresetDetailViewPanelClass;
	}
	
	
	/**
	 * Loads the class.
	 * 
	 * @param szClassName The class name to load.
	 * @return The class.
	 */
	static Class loadClass(String szClassName){
		try {
			return Class.forName(szClassName);
		} catch (ClassNotFoundException ex) {
			// A missing class becomes an Error, so callers have no checked exception to catch.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
