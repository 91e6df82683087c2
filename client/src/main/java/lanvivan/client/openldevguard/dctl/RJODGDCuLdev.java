package lanvivan.client.openldevguard.dctl;

/**
 * A CU and LDEV number pair.
 */
public class RJODGDCuLdev
{
	public int cu;

	public int ldev;

	public RJODGDCuLdev(final int cu, final int ldev)
	{
		this.cu = cu;
		this.ldev = ldev;
	}

	/**
	 * Returns "CU:LDEV" in two hexadecimal digits each, for example "00:1A".
	 */
	public String toString()
	{
		return RJODGDDataControl.toPreHexString(2, this.cu).toUpperCase() + ":"
			+ RJODGDDataControl.toPreHexString(2, this.ldev).toUpperCase();
	}

	public boolean equals(final Object obj)
	{
		return (obj instanceof RJODGDCuLdev) && ((RJODGDCuLdev) obj).cu == this.cu
			&& ((RJODGDCuLdev) obj).ldev == this.ldev;
	}

	public int hashCode()
	{
		return this.cu * 256 + this.ldev;
	}
}
