/*
 * A lazily created single instance that maps resource keys to a default text and text color, and
 * turns a key into an RJDataWndInf for the panel titled "ExDevice". The constructor fills the map
 * with the defaults. If the instance was built from a MigrationDataControl, lookups pass the key
 * and defaults through RJCom.getWinInf with that control's common data control; otherwise they
 * build RJDataWndInf directly. The first getInstance call decides which of these applies, and
 * later calls return the same object and ignore their argument. destroyInstance clears the static
 * reference, so the next getInstance call builds a new one.
 */
package lanvivan.client.exdevice.history;

import java.awt.Color;
import java.util.HashMap;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;
import lanvivan.client.exdevice.Singleton;
import lanvivan.client.exdevice.data.MigrationDataControl;

public class HistoryGuidance implements Singleton
{
	/*##### メンバデータ定義 *************************************************************/
	private static HistoryGuidance instance;
	private RJDataControl	 dctl;
	/**
	 * Maps a key string to a two-element Object array: element 0 is the default text as a String,
	 * element 1 its Color. getWinInf casts the elements by this layout.
	 */
	private HashMap map;
	private String panelTitle;

	/*##### コンストラクタ **************************************************************/
	private HistoryGuidance()
	{
		map = new HashMap();
		this.putAllDefaultGuidance();

		this.dctl = null;
		this.panelTitle = "ExDevice";
	}
	/**
	 * Calls the no-argument constructor first, so the defaults and the panel title are always set;
	 * only the data control depends on the argument.
	 */
	private HistoryGuidance(MigrationDataControl idctl)
	{
		this();

		//制御データがなければ既定のガイダンスを使う
		if(idctl != null)
		{
			this.dctl = idctl.getCommonDataControl();
		}
	}

	/*##### syncronized Method **********************************************************/
	public synchronized static HistoryGuidance getInstance()
	{
		if(HistoryGuidance.instance == null)
		{	//generate instance
			HistoryGuidance.instance = new HistoryGuidance();
		}
		//throw to client
		return HistoryGuidance.instance;
	}
	public synchronized static HistoryGuidance getInstance(MigrationDataControl idctl)
	{
		if(HistoryGuidance.instance == null)
		{	//generate instance
			HistoryGuidance.instance = new HistoryGuidance(idctl);
		}
		//throw to client
		return HistoryGuidance.instance;
	}

	/*##### void Method *****************************************************************/
	public void destroyInstance()
	{
		// Callers must call getInstance again after this, because the old object no longer has a
		// map to look keys up in.
		this.map = null;
		this.dctl = null;
		HistoryGuidance.instance = null;
	}

	/*##### Method **********************************************************************/
	//---------------------------------------
	//データコレクションへの登録
	//キーに対して[値, 文字の色]の配列を登録する
	//---------------------------------------
	private void put(String key, String  guidance, Color tcolor)
	{
		Object[] object = new Object[2];
		object[0] = guidance;
		object[1] = tcolor;

		// Putting a key that is already present replaces the earlier entry.
		this.map.put(key, object);
	}

	private void putAllDefaultGuidance()
	{
		//パネルの項目・ヘッダ項目など(リソース値)
		this.put( "STRING_TTL_MIGRATIONTAB"			,"Hi-Copy"					,Color.BLACK );
		this.put( "STRING_TTL_MIGRATIONHISTORY"		,"History"					,Color.BLACK );
		this.put( "STRING_TAH_TIME"					,"Time"						,Color.BLACK );
		this.put( "STRING_LBL_PRIMARYVOLUME"		,"P-Vol"					,Color.BLACK );
		this.put( "STRING_LBL_SECONDARYVOLUME"		,"S-Vol"					,Color.BLACK );
		this.put( "STRING_TAH_CODE"					,"Code"						,Color.BLACK );
		this.put( "STRING_TAH_MESSAGE"				,"Message"					,Color.BLACK );

		//パネルのボタンなどの項目(リソース値)
		this.put( "STRING_BTN_BACK"					,"Back"						,Color.BLACK );
		this.put( "STRING_BTN_NEXT"					,"Next"						,Color.BLACK );
		this.put( "STRING_BTN_REFRESH"				,"Refresh"					,Color.BLACK );
		this.put( "STRING_BTN_CLOSE"				,"Close"					,Color.BLACK );
		this.put( "STRING_BTN_OK"					,"OK"						,Color.BLACK );

		//Table項目(リソース値)
		this.put( "STRING_DAT_EXTERNALSYMBOL"		,"#"						,Color.BLACK );
		// Codes 00 to 13 and 31 have their own message. The XX entry is the text
		// MigrationHistoryData.getMessage uses for every other code.
		this.put( "STRING_MSG_HISTORYCODE00"		,"PENDING START"			,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE01"		,"SP-PEND START"			,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE02"		,"RESYNC[P -> S] START"		,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE03"		,"RESYNC[S -> P] START"		,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE04"		,"PENDING FINISH"			,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE05"		,"SP-PEND FINISH"			,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE06"		,"RESYNC[P -> S] FINISH"	,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE07"		,"RESYNC[S -> P] FINISH"	,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE08"		,"PENDING ERROR"			,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE09"		,"SP-PEND ERROR"			,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE10"		,"RESYNC[P -> S] ERROR"		,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE11"		,"RESYNC[S -> P] ERROR"		,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE12"		,"RELEASE"					,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE13"		,"STOP"						,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODE31"		,"SP-PEND SKIP"				,Color.BLACK );
		this.put( "STRING_MSG_HISTORYCODEXX"		,"INTERNAL LOG"				,Color.BLACK );

		//その他項目(リソース値)
		this.put( "STRING_DAT_UNFIT"				,"*"						,Color.BLACK );

		return;
	}

	public RJDataWndInf getWinInf(String key)
	{
		// The key must be one registered in putAllDefaultGuidance; the casts below then give its
		// text and color.
		Object[] object = (Object[])this.map.get(key);

		RJDataWndInf winf;
		if(this.dctl != null)
		{
			// The default text and color go to RJCom.getWinInf together with the panel title and
			// key, and its result is returned as is.
			winf = RJCom.getWinInf(this.dctl, 
					this.panelTitle, key, (String)object[0], (Color)object[1]); 
		}
		else
		{
			winf = new RJDataWndInf(this.panelTitle, key, (String)object[0], (Color)object[1]); 
		}

		return winf;
	}
}
