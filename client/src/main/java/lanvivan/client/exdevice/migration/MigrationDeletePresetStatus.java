/*
 * Carries the same entry list as its parent, so DetailTableModel handles it in the added-preset
 * branch and refreshes matching rows.
 */
package lanvivan.client.exdevice.migration;

import java.util.List;

import lanvivan.client.exdevice.data.MigrationDataControl;

class MigrationDeletePresetStatus extends MigrationAddedPresetStatus {

	MigrationDeletePresetStatus(MigrationDataControl mmdcController, List lstEntryList) {
		super(mmdcController, lstEntryList);
	}

}
