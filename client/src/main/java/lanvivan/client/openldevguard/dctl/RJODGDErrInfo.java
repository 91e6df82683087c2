package lanvivan.client.openldevguard.dctl;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataLDEV;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.data.RJDataWndInf;

/**
 * An error that an apply returned for one volume or extent.
 */
public class RJODGDErrInfo
{
	/** The messages read so far; one per position and code. */
	private static final ArrayList MSG_CACHE = new ArrayList();

	private final int miCu;
	private final int miLdev;
	private final String mstrLocation;
	private final RJDataControl mdcControl;
	private final int miErp;
	private final int miErc;

	/**
	 * An error of a volume; its location is "CU:LDEV = cc:ll", with " #" for an external volume.
	 */
	public RJODGDErrInfo(final int cu, final int ldev, final RJDataLDEV dataLDEV, final RJDataControl control,
		final int erp, final int erc)
	{
		final StringBuffer sbLocation = new StringBuffer(getGuidance(control, "STRING_DAT_CULDEV", "CU:LDEV = "));
		sbLocation.append(RJODGDDataControl.toPreHexString(2, cu).toUpperCase()).append(':');
		sbLocation.append(RJODGDDataControl.toPreHexString(2, ldev).toUpperCase());
		if (dataLDEV != null && dataLDEV.isExternal())
		{
			sbLocation.append(getGuidance(control, "STRING_DAT_EXTERNAL", " #"));
		}
		this.miCu = cu;
		this.miLdev = ldev;
		this.mstrLocation = sbLocation.toString();
		this.mdcControl = control;
		this.miErp = erp;
		this.miErc = erc;
	}

	/**
	 * An error of the given location (an extent, for one); it has no CU and LDEV (-1).
	 */
	public RJODGDErrInfo(final String location, final RJDataControl control, final int erp, final int erc)
	{
		this.miCu = -1;
		this.miLdev = -1;
		this.mstrLocation = (location == null) ? "" : location;
		this.mdcControl = control;
		this.miErp = erp;
		this.miErc = erc;
	}

	private static String getGuidance(final RJDataControl control, final String strID, final String strDefault)
	{
		if (control == null)
		{
			return strDefault;
		}
		final RJDataWndInf info = RJCom.getWinInf(control, "LDEV Guard", strID, strDefault, Color.BLACK);
		return (info == null) ? strDefault : String.valueOf(info.getGuidance());
	}

	public int getCu()
	{
		return this.miCu;
	}

	public int getLdev()
	{
		return this.miLdev;
	}

	public String getLocation()
	{
		return this.mstrLocation;
	}

	public int getErp()
	{
		return this.miErp;
	}

	public int getErc()
	{
		return this.miErc;
	}

	/**
	 * Returns the message of the error; each position and code is read once.
	 */
	public RJDataMsg getMsg()
	{
		synchronized (MSG_CACHE)
		{
			for (Iterator it = MSG_CACHE.iterator(); it.hasNext();)
			{
				final RJDataMsg msg = (RJDataMsg) it.next();
				if (msg.getPartId() == this.miErp && msg.getErrorCode() == this.miErc)
				{
					return msg;
				}
			}
			final RJDataMsg msg = RJCom.getMsg(this.mdcControl, this.miErp, this.miErc);
			MSG_CACHE.add(msg);
			return msg;
		}
	}

	public static void msgCacheClear()
	{
		synchronized (MSG_CACHE)
		{
			MSG_CACHE.clear();
		}
	}
}
