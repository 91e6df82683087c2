/*
 * Status whose payload is a List of the currently selected HDEVs, used to update whether the OK
 * button is enabled.
 */
package lanvivan.client.exdevice.luoperation;

import java.util.List;

/**
* 論理ユニット情報ダイアログのOKボタン有効化変更状態クラスです。<p>
* 
*/
class LDEVInformationValidationChangeStatus
	extends LDEVInformationDialogStatus
{
	/**
	 * HDEVリストを指定してOKボタン有効化更新状態を初期化します。<p>
	 * @param lstHDEV 現在選択されているHDEVのリスト
	 */
	LDEVInformationValidationChangeStatus(List lstHDEV)
	{
		super();
		this.setObject(lstHDEV);
	}
}
