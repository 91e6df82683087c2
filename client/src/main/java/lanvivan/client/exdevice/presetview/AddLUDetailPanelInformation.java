package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.ExternalDevice;

public class AddLUDetailPanelInformation
		extends
			DetailPanelInformation
{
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
		return ExternalDevice.class;
	}

	/**
	対象となるプリセット操作を返却します。
	*/
	public int getTargetPresetDataOperation ()
	{
		return 1;
	}

	/**
	外部デバイスに対するプリセット情報の詳細パネルクラスを返却します。
	@return lanvivan.client.exdevice.presetview.AddLUPresetDetailViewPanel
	@see lanvivan.client.exdevice.presetview.AddLUPresetDetailViewPanel
	*/
	public Class getPresetDetailPanelClass ()
	{
		return AddLUPresetDetailViewPanel.class;
	}

}
