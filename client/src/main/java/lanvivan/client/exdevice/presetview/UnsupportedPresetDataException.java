/*
 * Thrown by the preset view manager when no detail panel fits a preset data's class and operation;
 * as an UnsupportedClassException subclass, handlers for that type catch it too.
 */
package lanvivan.client.exdevice.presetview;

import lanvivan.client.exdevice.UnsupportedClassException;

/**
 * PresetDataに関する未サポート例外クラス。
 */
public class UnsupportedPresetDataException
	extends UnsupportedClassException
{
	//------------------------------------------------------------
	// コンストラクタ
	//------------------------------------------------------------

	/** コンストラクタ.<br> */
	public UnsupportedPresetDataException()
	{
		this("");
	}

	/**
	 * コンストラクタ.<br>
	 *
	 * @param strMsg メッセージ。
	 */
	public UnsupportedPresetDataException(String strMsg)
	{
		super(strMsg);
	}
}
