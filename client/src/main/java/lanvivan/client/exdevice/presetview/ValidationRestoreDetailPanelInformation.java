/*
 * Links Ldev preset data with operation 6 to ValidationPresetDetailViewPanel, so the manager
 * registers it under the key "lanvivan.client.exdevice.data.Ldev@6" and builds that panel for it.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.Ldev;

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
		return Ldev.class;
	}

	public int getTargetPresetDataOperation()
	{
		return 6;
	}

	public Class getPresetDetailPanelClass()
	{
		return ValidationPresetDetailViewPanel.class;
	}

}
