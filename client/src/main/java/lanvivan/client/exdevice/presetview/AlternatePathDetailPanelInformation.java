/*
 * Describes the alternate-path preset for the detail view: it pairs the ExternalAltPath data class
 * and operation code 1 with AlternatePathPresetDetailViewPanel as the panel that shows it. Each
 * method returns a fixed value, and the constructor does nothing.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.ExternalAltPath;

public class AlternatePathDetailPanelInformation extends DetailPanelInformation{
	
	/**
	 * AlternatePathDetailPanelInformationクラスのインスタンスを初期化します。
	 */
	public AlternatePathDetailPanelInformation() {
	}

	/* (非 Javadoc)
	 * @see lanvivan.client.exdevice.presetview.DetailPanelInformation#getTargetPresetDataClass()
	 */
	public Class getTargetPresetDataClass() {
		return ExternalAltPath.class;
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
		return AlternatePathPresetDetailViewPanel.class;
	}
	

}
