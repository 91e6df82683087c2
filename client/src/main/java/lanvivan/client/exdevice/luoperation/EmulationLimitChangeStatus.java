/*
 * Reports a change to the emulation limit for one external device, along with whether all
 * emulations should be listed. The data controller goes to the parent status.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.LuOperationDataControl;

class EmulationLimitChangeStatus extends AutoMappingDialogStatus
{
	private ExternalDevice metdTargetDevice;
	/**
	 * When true, every emulation is to be listed rather than a limited set.
	 */
	private boolean mbShowAllEmulations;

	EmulationLimitChangeStatus(
		LuOperationDataControl luDataController,
		ExternalDevice targetDevice,
		boolean showAllEmulation)
	{
		super(luDataController);
		this.metdTargetDevice = targetDevice;
		this.mbShowAllEmulations = showAllEmulation;
	}

	public final ExternalDevice getTargetDevice()
	{
		return this.metdTargetDevice;
	}

	public final boolean isShowAllEmulation()
	{
		return this.mbShowAllEmulations;
	}
}
