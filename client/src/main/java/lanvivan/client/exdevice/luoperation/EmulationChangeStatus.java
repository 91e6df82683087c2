/*
 * Reports a change of emulation type, carrying the chosen EmulationType as the status object.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.EmulationType;


class EmulationChangeStatus extends AddLogicalUnitDialogStatus
{
	EmulationChangeStatus(EmulationType emulation)
	{
		super();
		super.setObject(emulation);
	}
}
