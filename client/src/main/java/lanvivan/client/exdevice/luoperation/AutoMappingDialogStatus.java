/*
 * Base for the selection dialog's status objects, which are passed through the DataChangeStatus
 * mechanism. It stores the controller given at construction and hands it out through a final
 * getter that subclasses cannot override.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.LuOperationDataControl;
import lanvivan.client.exdevice.event.DataChangeStatus;

/**
 * 外部ボリューム選択ダイアログの状態を表すステータスクラス<br>
 * データ制御クラスのインスタンスを保持する
 */
abstract class AutoMappingDialogStatus implements DataChangeStatus {

	private LuOperationDataControl mlodController;

	/**
	 * LU操作における制御クラスのインスタンスを指定して、インスタンスを生成する
	 *
	 * @param lodControl LU操作における制御クラスのインスタンス
	 */
	AutoMappingDialogStatus(LuOperationDataControl lodControl) {
		// The controller is stored as given, without a null check.
		mlodController = lodControl;
	}

	/**
	 * LU操作における制御クラスのインスタンスを取得する
	 *
	 * @return LU操作における制御クラスのインスタンス
	 */
	public final LuOperationDataControl getController() {
		return mlodController;
	}

}
