package lanvivan.client.exdevice.migration;

import lanvivan.client.exdevice.event.DataChangeStatus;

/**
 * PairSettingDialogStatusのクラスは<code>PairSettingDialog</code>クラスと
 * <code>PairSettingDialogAdapter</code>クラスで使用されます。<br>
 *
 * PairSettingDialogStatusのクラスはサブクラスの共通ベースクラスの目的で定義されます。
 * <p>
 *
 * <code>PairSettingDialog</code>がイベントをDispatchする時に<code>PairSetting</code>主体の
 * <code>PairSettingAdapter</code>は受け取ったイベントの型情報を使用して
 * <code>HashMap</code>形式でFilterしながらイベントをDispatchします。<br>
 * この場合、<code>PairSettingDialog</code>から<code>PairSetting</code>クラスに配信する
 * イベントの型情報を具現するので、このクラスで型情報の宣言を実行します。
 *
 * @see PairSettingAdapter
 * @see PairSettingDialogAdapter
 *
 *
 */
abstract class PairSettingDialogStatus implements DataChangeStatus {
}
