/*
 * Carries the initial settings for the external volume selection dialog, namely the device whose
 * capacity sets the limit and the show-all-emulation flag, along with the controller kept by the
 * base status.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.LuOperationDataControl;

/**
 * 外部ボリューム選択ダイアログの初期セットアップのステータスクラス<br>
 * すべて表示モードのフラグと、最小容量のデバイスオブジェクトを保持する
 */
class AutoMappingDialogInitializeStatus extends AutoMappingDialogStatus {

	/**
	 * Defaults to false when the two-argument constructor is used.
	 */
	private boolean mbShowAllEmulation;
	/**
	 * Holds the external device whose capacity is the limit the dialog applies.
	 */
	private ExternalDevice metdMinimumCapacityDevice;

	/**
	 * 最小容量のデバイスを指定するコンストラクタ。
	 * すべて表示モードはfalseとなる
	 *
	 * @param lodControl LU操作における制御クラスのインスタンス
	 * @param etdMinCapacityEdev 制限の対象となる最小容量の外部ボリューム情報
	 */
	AutoMappingDialogInitializeStatus(LuOperationDataControl lodControl, ExternalDevice etdMinCapacityEdev) {
		// Delegates to the three-argument constructor, so both constructors pass through the same
		// base initialization.
		this(lodControl ,etdMinCapacityEdev, false);
	}

	/**
	 * 制限の対象となる最小容量とすべて表示モードのフラグを指定するコンストラクタ<br>
	 * @param lodControl LU操作における制御クラスのインスタンス
	 * @param etdMinCapacityEdev 制限の対象となる最小容量の外部ボリューム情報
	 * @param bAllEmulation すべて表示モードのフラグ
	 */
	AutoMappingDialogInitializeStatus(LuOperationDataControl lodControl, ExternalDevice etdMinCapacityEdev, boolean bAllEmulation) {
		super(lodControl);
		metdMinimumCapacityDevice = etdMinCapacityEdev;
		mbShowAllEmulation = bAllEmulation;
	}

	/**
	 * すべて表示モードのフラグを取得する
	 *
	 * @return すべて表示モードならばtrue、他の場合はfalse
	 */
	public final boolean isShowAllEmulation() {
		return mbShowAllEmulation;
	}

	/**
	 * 制限の対象となる最小容量の外部ボリュームの情報を取得する
	 *
	 * @return 制限の対象となる最小容量の外部ボリューム情報
	 */
	public final ExternalDevice getMinimumCapacityDevice() {
		return metdMinimumCapacityDevice;
	}
}
