/*
 * Maps Ldev data with operation 5 to ValidationPresetDetailViewPanel. PresetViewManager creates
 * one in its constructor and stores it under the key built from the class and operation.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.Ldev;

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
		// Together with operation 5, it forms this entry's map key.
		return Ldev.class;
	}

	public int getTargetPresetDataOperation()
	{
		return 5;
	}

	public Class getPresetDetailPanelClass()
	{
		// The restore entry returns this same panel class.
		return ValidationPresetDetailViewPanel.class;
	}
}
