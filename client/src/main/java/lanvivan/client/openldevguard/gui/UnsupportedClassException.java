package lanvivan.client.openldevguard.gui;

import lanvivan.client.data.RJDataMsg;

/**
 * A product panel class is not an RJComPanel.
 */
public class UnsupportedClassException extends OpenLDEVGuardException
{
	public UnsupportedClassException(final RJDataMsg message)
	{
		super(message);
	}
}
