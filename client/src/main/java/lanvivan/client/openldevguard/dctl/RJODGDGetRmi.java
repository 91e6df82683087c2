package lanvivan.client.openldevguard.dctl;

import java.util.ArrayList;

import lanvivan.client.data.RJDataControl;

/**
 * One request of data from the server through the data control: the subclass orders the data,
 * and takes it when the request has ended.
 */
public abstract class RJODGDGetRmi
{
	/** The module name of the request's log lines. */
	protected final String logName = getClass().getName();

	/** The data control that the request goes through. */
	protected RJDataControl rjdc;

	/** The function options of the subsystem (bits that tell what it supports). */
	protected int funcOption;

	public RJODGDGetRmi(final RJDataControl rjdc, final int funcOption)
	{
		this.rjdc = rjdc;
		this.funcOption = funcOption;
	}

	/** Tells whether the subsystem supports the request. */
	protected abstract boolean isSupport();

	/** Orders the data from the data control. */
	protected abstract void getDataOrder();

	/** Takes the data that the request returned. */
	protected abstract Object getDataObject();

	/**
	 * Requests the data and returns it, or null when the subsystem doesn't support the request.
	 * @throws RJODGDException the request ended with an error.
	 */
	public Object getRmiData() throws RJODGDException
	{
		if (!isSupport())
		{
			return null;
		}
		waitDoing();
		getDataOrder();
		while (!this.rjdc.EndData)
		{
			sleep(100L);
		}
		waitDoing();
		final ArrayList endStatus = this.rjdc.getEndStatus();
		final int iPosition = ((Integer) endStatus.get(0)).intValue();
		final int iCode = ((Integer) endStatus.get(1)).intValue();
		if (iPosition != 0)
		{
			throw new RJODGDException(iPosition, iCode);
		}
		return getDataObject();
	}

	private void waitDoing()
	{
		while (this.rjdc.getControlDoing().getDoing())
		{
			sleep(5L);
		}
	}

	private static void sleep(final long lMillis)
	{
		try
		{
			Thread.sleep(lMillis);
		}
		catch (InterruptedException ex)
		{
			Thread.currentThread().interrupt();
		}
	}
}
