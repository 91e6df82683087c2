/*
 * Describes which detail panel shows which preset data: PortAttribute data with operation code 1
 * maps to PortAttributeChangePresetDetailViewPanel. Each of the three overrides returns a
 * constant.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.data.PortAttribute;

public class PortAttributeChangeDetailPanelInformation 
extends DetailPanelInformation {
	
	public PortAttributeChangeDetailPanelInformation() {
		super();
	}

	/* (非 Javadoc)
	 * @see lanvivan.client.exdevice.presetview.DetailPanelInformation#getTargetPresetDataClass()
	 */
	public Class getTargetPresetDataClass() {
		return PortAttribute.class;
		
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
		return PortAttributeChangePresetDetailViewPanel.class;
	}

}
