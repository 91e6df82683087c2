/*
 * Table model for the pool view that defines no columns of its own. Its only added behaviour is
 * clearing each entry's colour before a new round of settings.
 */
package lanvivan.client.pool;

import java.util.Enumeration;

import lanvivan.client.monitor.abs.RJHihDataModelEntry;
import lanvivan.client.pool.com.RJQsTableModel;

//
// テーブルモデル
//
public class RJPoolTableModel extends RJQsTableModel
							   implements RJPoolGuideDef {

	//-----------------------------------------------------
	// 	CONSTRUCTOR METHODS
	//-----------------------------------------------------
	public RJPoolTableModel( Object parent )
	{
	}
	//-----------------------------------------------------
	// Model の定義。（処理なし）
	//-----------------------------------------------------
	protected void defineTable()
	{
	}

	//-----------------------------------------------------
	// Object Status 初期化
	//-----------------------------------------------------
	public void beginSetting( )
	{
		// Every entry's COLOR value is set to null before the superclass beginSetting runs, so
		// colours from the previous update do not remain.
		Enumeration en = elements();
		while ( en.hasMoreElements() ) {
			RJHihDataModelEntry entry = (RJHihDataModelEntry) en.nextElement();
			entry.put( "COLOR", null );
		}
		super.beginSetting();
	}
}
