package lanvivan.client.exdevice.luoperation;

/**
 * [LM] 振り分け LDEV 詳細情報ダイアログクラスの初期設定ステータスクラス。
 *
 * <br><br>
 *
 */
class VolumeDetailDialogInitializeStatus
	extends VolumeDetailDialogStatus
{
}
