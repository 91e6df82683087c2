package lanvivan.client.openldevguard.dctl;

/**
 * A failure of the LDEV Guard data control, with the position and code of its message.
 */
public class RJODGDException extends Exception
{
	private final int miPosition;

	private final int miCode;

	public RJODGDException(final int iPosition, final int iCode)
	{
		this(iPosition, iCode, "Position = " + iPosition + ", Code = " + iCode);
	}

	public RJODGDException(final int iPosition, final int iCode, final String strMessage)
	{
		super(strMessage);
		this.miPosition = iPosition;
		this.miCode = iCode;
	}

	/** Returns the position (part) of the message. */
	public int getPosition()
	{
		return this.miPosition;
	}

	/** Returns the code of the message. */
	public int getCode()
	{
		return this.miCode;
	}
}
