/*
 * Turns each apply error into a table row of location and message text under localized headers,
 * then builds the dialog around that table.
 */
package lanvivan.client.openldevguard.gui.main;

import lanvivan.client.data.RJDataMsg;

/**
 * Shows the errors that the last apply returned: where each happened and its message.
 */
class ErrorInformationDialogPanel extends AbstractDialogPanel {

	ErrorInformationDialogPanel(OpenLDEVGuardDataControlWrapper wrapper) {
		super(wrapper);
		ErrorInformationWrapper[] errors = wrapper.getApplyErrors();
		Object[][] rows = new Object[errors.length][];
		for (int i = 0; i < errors.length; i++) {
			RJDataMsg message = errors[i].getMessage();
			// An error without a message object shows an empty message cell.
			rows[i] = new Object[] {errors[i].getLocation(), (message == null) ? "" : message.getMessage()};
		}
		build("STRING_DPT_OPENERRORS", createTextTable(
			new String[] {guidance("STRING_TAH_ERRORLOCATION"), guidance("STRING_TAH_ERRORMESSAGE")}, rows), false);
	}
}
