package lanvivan.client.exdevice.luoperation;

/* SSID設定画面初期化通知 */
class SSIDSettingDialogInitializeStatus extends SSIDSettingDialogStatus {
}
