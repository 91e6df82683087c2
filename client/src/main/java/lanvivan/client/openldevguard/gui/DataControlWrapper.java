package lanvivan.client.openldevguard.gui;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataMsg;

/**
 * The access of a panel to the data control.
 */
public interface DataControlWrapper
{
	/**
	 * Returns the data control, or null when the panel runs without one.
	 */
	RJDataControl getDataCtl();

	/**
	 * Tells whether the panel runs without a data control, so that the dummy operations of the
	 * wrapper stand in for those of the panel.
	 */
	boolean isWrapped();

	/**
	 * Tells whether the panel is in modify (edit) mode.
	 */
	boolean isModifyMode();

	/**
	 * Returns the message of the position and code.
	 */
	RJDataMsg createMessageObject(int iPosition, int iCode);
}
