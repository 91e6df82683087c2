/*
 * Holds an error's location text, part code and error code, and looks up the matching message
 * through a cache shared by the whole class. One constructor builds the location from a prefix
 * plus upper-cased text for both numbers, joined by a colon and optionally ending in " #". The
 * other constructor takes the text as given. getMsg checks the cache first and fetches from the
 * server only on a miss, and msgCacheClear empties the cache.
 */
package lanvivan.client.ldevguard.dctl;

import java.util.ArrayList;
import java.util.Iterator;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataMsg;
import lanvivan.client.ldevguard.gui.RJDGDDataManager;
import lanvivan.client.ldevguard.gui.RJDGDGuidanceManager;

/***********************************************************************************************
 *  RJDGDErrInfo
 *        パートとエラーコードを保持する
 ************************************************************************************************/
public class RJDGDErrInfo
{
	/************************************************************************
	 * Define part constructed error.
	 *
	 ************************************************************************/
	private static String LOCATE_CULDEV = RJDGDGuidanceManager.getString("STRING_DAT_CULDEV");
	
	/**
	 * One list shared by every instance; getMsg scans it in order, and msgCacheClear is the only
	 * way entries are removed.
	 */
	private static ArrayList _msgCache = new ArrayList();

	private int _cu;
	private int _ldev;
	private String _location;
	private int _erp;
	private int _erc;

	public RJDGDErrInfo(int cu, int ldev, boolean flgHash, int erp, int erc)
	{
		//	LDEV部位置
		String cuString = RJDGDDataControl.toPreHexString(2, cu).toUpperCase();
		String ldevString = RJDGDDataControl.toPreHexString(2, ldev).toUpperCase();
		StringBuffer locate = new StringBuffer(LOCATE_CULDEV);
		locate.append(cuString + ":" + ldevString);
		if(flgHash) locate.append(" #");

		_location = locate.toString();

		_cu = cu;
		_ldev = ldev;

		_erp = erp;
		_erc = erc;
	}

	public RJDGDErrInfo(String location, int erp, int erc)
	{
		// Set to -1 to show the location came as free text, not from a cu/ldev pair.
		_cu = -1;
		_ldev = -1;
		_location = (location != null ? new String(location) : "");
		_erp = erp;
		_erc = erc;
	}

	public int getCu()
	{
		return _cu;
	}

	public int getLdev()
	{
		return _ldev;
	}

	public String getLocation()
	{
		return _location;
	}

	public int getErp()
	{
		return _erp;
	}

	public int getErc()
	{
		return _erc;
	}
	
	public RJDataMsg getMsg()
	{
		RJDataMsg msg = null;
		// キャッシュから取りだす
		Iterator it = _msgCache.iterator();
		while(it.hasNext())
		{
			msg = (RJDataMsg)it.next();
			// Both part and code must match; otherwise msg goes back to null so a cache miss leads
			// to the fetch below.
			if(msg.getPartId() == _erp && msg.getErrorCode() == _erc) break;
			else msg = null;
		}
		// キャッシュ内に該当する情報がない場合はマスターからの情報からつくる
		if(msg == null)
		{
			msg = RJCom.getMsg(RJDGDDataManager.getBaseControler() ,_erp , _erc);
			// Cached so later lookups of the same pair skip the fetch.
			_msgCache.add(msg);
		}
		return msg;
	}

	public static void msgCacheClear()
	{
		_msgCache.clear();
	}
}
