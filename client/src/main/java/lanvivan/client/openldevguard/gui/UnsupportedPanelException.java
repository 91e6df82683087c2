package lanvivan.client.openldevguard.gui;

import lanvivan.client.data.RJDataMsg;

/**
 * A product panel class is an RJComPanel but not an AbstractComPanel.
 */
public class UnsupportedPanelException extends OpenLDEVGuardException
{
	public UnsupportedPanelException(final RJDataMsg message)
	{
		super(message);
	}
}
