package lanvivan.client.openldevguard.dctl;

import lanvivan.client.data.RJDataControl;
import lanvivan.serverex.data.ODGDFuncOption;

/**
 * Reads the function options of the subsystem: the bits that tell whether it supports VMA,
 * extents and shredding.
 */
public class RJODGDGetRmiFuncOption extends RJODGDGetRmi
{
	private int miFuncBit;

	public RJODGDGetRmiFuncOption(final RJDataControl rjdc)
	{
		super(rjdc, 0);
	}

	protected boolean isSupport()
	{
		return true;
	}

	protected void getDataOrder()
	{
		this.rjdc.getODGDFuncOption();
	}

	protected Object getDataObject()
	{
		return this.rjdc.getODGDFuncOptionData();
	}

	/**
	 * Reads the options from the server.
	 */
	public void getFuncOption() throws RJODGDException
	{
		final ODGDFuncOption option = (ODGDFuncOption) getRmiData();
		this.miFuncBit = (option == null) ? 0 : option.funcOption;
	}

	/**
	 * Returns the option bits that getFuncOption read.
	 */
	public int getFuncBit()
	{
		return this.miFuncBit;
	}
}
