/*
 * Reports a change of emulation type in the selection dialog. It carries the external device that
 * reflects the new emulation, along with the controller held by the base status.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.LuOperationDataControl;

/**
 * 外部ボリューム選択ダイアログのエミュレータータイプ変更のステータスクラス。
 */
class AutoMappingEmulationChangeStatus extends AutoMappingDialogStatus {

	private ExternalDevice metdTargetDevice;

	AutoMappingEmulationChangeStatus(LuOperationDataControl lodControl, ExternalDevice edvTarget){
		super(lodControl);

		metdTargetDevice = edvTarget;
	}

	/**
	 * 変更後のエミュレータータイプの外部ボリュームを取得する
	 *
	 * @return 変更後のエミュレータータイプの対応する外部ボリューム情報。
	 */
	public ExternalDevice getTargetDevice(){
		return metdTargetDevice;
	}
}
