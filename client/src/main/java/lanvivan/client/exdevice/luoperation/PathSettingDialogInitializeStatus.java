package lanvivan.client.exdevice.luoperation;

/**
 * PathSettingDialogクラスにおける初期化時を表すステータスクラスです。<br>
 */
class PathSettingDialogInitializeStatus
    extends PathSettingDialogStatus {
}
