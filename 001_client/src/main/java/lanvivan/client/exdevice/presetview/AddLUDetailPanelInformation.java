package lanvivan.client.exdevice.presetview;

public class AddLUDetailPanelInformation
		extends
			DetailPanelInformation
{
	static Class externalDeviceClass;
	/**
	外部デバイスに対するプリセット情報の対象クラスを返却します。
	外部デバイスは外部デバイスの構成定義情報として、
	以下の情報を保持します。
	<UL>
	<LI>alt_path情報
	<LI>emulation情報
	</UL>
	@return lanvivan.client.exdevice.data.ExternalDevice
	*/
	public Class getTargetPresetDataClass ()
	{
		// The class is resolved by name on the first call and cached in the static field. A
		// missing class surfaces as NoClassDefFoundError.
		return externalDeviceClass == null
				? externalDeviceClass = classForName("lanvivan.client.exdevice.data.ExternalDevice")
				: externalDeviceClass;
	}

	/**
	対象となるプリセット操作を返却します。
	*/
	public int getTargetPresetDataOperation ()
	{
		return 1;
	}

	static Class addLUPresetDetailViewPanelClass;
	/**
	外部デバイスに対するプリセット情報の詳細パネルクラスを返却します。
	@return lanvivan.client.exdevice.presetview.AddLUPresetDetailViewPanel
	@see lanvivan.client.exdevice.presetview.AddLUPresetDetailViewPanel
	*/
	public Class getPresetDetailPanelClass ()
	{
		return addLUPresetDetailViewPanelClass == null
				? addLUPresetDetailViewPanelClass = classForName("lanvivan.client.exdevice.presetview.AddLUPresetDetailViewPanel")
				: addLUPresetDetailViewPanelClass;
	}

    /**
     * Loads the class with the given name, rethrowing a missing class as NoClassDefFoundError.
     */
    static Class classForName(String className)
    {
        try
        {
            // The checked exception is rethrown as an error so callers need no throws clause.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError (e.getMessage());
        }
    }

}
