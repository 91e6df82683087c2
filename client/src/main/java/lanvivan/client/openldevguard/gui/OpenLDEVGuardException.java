package lanvivan.client.openldevguard.gui;

import lanvivan.client.data.RJDataMsg;

/**
 * A failure of LDEV Guard, carrying the message that is shown for it.
 */
public class OpenLDEVGuardException extends Exception
{
	private final RJDataMsg mdmMessage;

	public OpenLDEVGuardException(final RJDataMsg message)
	{
		super();
		this.mdmMessage = message;
	}

	public OpenLDEVGuardException(final RJDataMsg message, final Throwable cause)
	{
		super(cause);
		this.mdmMessage = message;
	}

	/**
	 * Returns the message that is shown for this failure.
	 */
	public RJDataMsg getMessageObject()
	{
		return this.mdmMessage;
	}
}
