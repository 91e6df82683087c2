/*
 * Initialize status that never runs the controller's initStructure, because its override returns
 * false inside the superclass constructor; DetailTableModel still clears its rows for it.
 */
package lanvivan.client.exdevice.migration;

import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.MigrationDataControl;

class MigrationApplyErrorStatus extends MigrationInitializeStatus {

	protected boolean isControllerInitialized() {
		return false;
	}
	
	MigrationApplyErrorStatus(MigrationDataControl mmdcController, boolean bResetData) throws EXDException {
		super(mmdcController, bResetData);
	}

}
