package lanvivan.client.ldevguard.dctl;

import lanvivan.client.openldevguard.dctl.RJODGDException;

/**
 * A failure of the LDEV Guard (file operator) data control, with the position and code of its
 * message. It is the open-volume guard's exception, so the guard-file patterns that both share
 * may throw it where that one is expected.
 */
public class RJDGDException extends RJODGDException
{
	public RJDGDException(int position, int code)
	{
		super(position, code);
	}

	public RJDGDException(int position, int code, String message)
	{
		super(position, code, message);
	}
}
