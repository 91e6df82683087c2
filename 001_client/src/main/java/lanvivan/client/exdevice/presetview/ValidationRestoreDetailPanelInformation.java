package lanvivan.client.exdevice.presetview;

/**
 * PresetDataView情報。<br>
 */
public class ValidationRestoreDetailPanelInformation
	extends DetailPanelInformation
{
	//------------------------------------------------------------
	// オーバライドメソッド
	//------------------------------------------------------------
	public Class getTargetPresetDataClass()
	{
		// Same data class and panel as the blockade entry. Only operation 6 gives it a distinct
		// map key.
		return ldevClass == null ?
			(ldevClass = classForName("lanvivan.client.exdevice.data.Ldev")) :
			ldevClass;
	}
	static Class ldevClass;

	public int getTargetPresetDataOperation()
	{
		return 6;
	}

	public Class getPresetDetailPanelClass()
	{
		return validationPanelClass == null ?
			(validationPanelClass = classForName("lanvivan.client.exdevice.presetview.ValidationPresetDetailViewPanel")) :
			validationPanelClass;
	}
	static Class validationPanelClass;
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class is not handled as
	 * IllegalArgumentException.
	 */
	static Class classForName(String className) {
		Class actualClass;
		try {
			actualClass = Class.forName(className);
		}
		catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
		return actualClass;
	}

}
