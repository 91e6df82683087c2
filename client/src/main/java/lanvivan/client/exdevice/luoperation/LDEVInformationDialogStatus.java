/*
 * Base class for the information dialog's status notifications. It holds one payload object, set
 * by the constructors or by subclasses through setObject, and read back by observers through
 * getObject.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.event.DataChangeStatus;

/**
* 論理ユニット情報ダイアログのステータスクラスです。<p>
* 
*/
abstract class LDEVInformationDialogStatus
	implements DataChangeStatus
{
	/**
	 * ステータスオブジェクトの内容を保持している変数です。
	 */
	private Object mobjStatusObject;
	
	/**
	 * ステータス状態を初期化します。
	 */
	LDEVInformationDialogStatus()
	{
		// The no-argument form starts with a null payload.
		this(null);
	}
	/**
	 * ステータスオブジェクトの内容を指定してステータス状態を初期化します。
	 */
	LDEVInformationDialogStatus(Object objStatusObject)
	{
		super();
		this.setObject(objStatusObject);
	}
	/**
	 * ステータス状態クラスに関連付けられたオブジェクトを取得します。
	 * @return ステータス状態オブジェクト
	 */
	public Object getObject()
	{
		return mobjStatusObject;
	}
	/**
	 * ステータス状態クラスにオブジェクトを関連付けます。
	 * @param objStatusObject ステータス状態オブジェクト
	 */
	protected void setObject(Object objStatusObject)
	{
		mobjStatusObject = objStatusObject;
	}
}
