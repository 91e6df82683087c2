package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.Ldev;

/**
 * ［論理ユニットの追加］ダイアログの［LDEVマッピング完了］通知
 * ステータスクラスです。
 * LDEVマッピング完了時にHDEVに実際に割り当てられたLDEVを
 * 含むHDEV配列情報をこのステータスに含みます。
 */
class LDEVMappedStatus
	extends AddLogicalUnitDialogStatus
{
	/**
	 * マッピングが完了したHDEVリストを与えて状態を初期化します。<br>
	 * このHDEV情報はデータチェンジパブリッシャーにより通知されます。
	 * @param ldvHDEVArray マッピングが完了したHDEVリスト
	 */
	LDEVMappedStatus(Ldev[] ldvHDEVArray)
	{
		super();
		// The array is kept as given. Receivers read it through getObject and cast it to Ldev[].
		this.setObject(ldvHDEVArray);
	}
}
