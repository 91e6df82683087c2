package lanvivan.client.exdevice.presetview;

/**
 * PresetDataView情報。<br>
 */
public class ValidationBlockadeDetailPanelInformation
	extends DetailPanelInformation
{
	//------------------------------------------------------------
	// オーバライドメソッド
	//------------------------------------------------------------
	public Class getTargetPresetDataClass()
	{
		// Resolved once and cached in this class's own static field. Together with operation 5, it
		// forms this entry's map key.
		return ldevClass == null ?
			(ldevClass = classForName("lanvivan.client.exdevice.data.Ldev")) :
			ldevClass;
	}
	static Class ldevClass;

	public int getTargetPresetDataOperation()
	{
		return 5;
	}

	public Class getPresetDetailPanelClass()
	{
		return validationPanelClass == null ?
			(validationPanelClass = classForName("lanvivan.client.exdevice.presetview.ValidationPresetDetailViewPanel")) :
			validationPanelClass;
	}
	static Class validationPanelClass;

	/**
	 * A missing class becomes NoClassDefFoundError, which the manager's registration loop does not
	 * catch.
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
