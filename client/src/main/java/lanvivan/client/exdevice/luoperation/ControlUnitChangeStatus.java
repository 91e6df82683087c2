package lanvivan.client.exdevice.luoperation;

/**
 * This class has status of changing selected
 * control unit for Add Volume dialog.
 *
 */

class ControlUnitChangeStatus extends AddLogicalUnitDialogStatus {

	/**
	 * The selected control unit is stored as given, through setObject.
	 */
	ControlUnitChangeStatus(Integer selectedControlUnit){
		setObject(selectedControlUnit);
	}


}
