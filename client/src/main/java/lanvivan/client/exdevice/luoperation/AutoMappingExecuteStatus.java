/*
 * Holds the device array and the AutoMapSetting that one mapping run works on, with the controller
 * passed on to the superclass. Both values are set once in the constructor and only read
 * afterwards through the two final getters. The array is stored as given, not copied, so later
 * changes the caller makes to its elements are seen through getTargetDevices.
 */
package lanvivan.client.exdevice.luoperation;

import lanvivan.client.exdevice.data.ExternalDevice;
import lanvivan.client.exdevice.data.LuOperationDataControl;

/******************************************************************************
 * [AutoMappingExecuteStatus class]
 * 自動マッピング「マッピングの実行」状態
 * 
 ******************************************************************************/
class AutoMappingExecuteStatus extends AutoMappingDialogStatus
{
	
	//--フィールド----------------------------------------------------------
	
	/** マッピングの実行で処理対象となるExternalDevice群 */
	private ExternalDevice[] marrTargetDevices;
	
	/** マッピングの実行で利用するAutoMapSetting */
	private AutoMapSetting mamsExecuteSetting;
	
	//--コンストラクタ------------------------------------------------------
	
	/**
	 *[AutoMappingExecuteStatus(LuOperationDataControl, ExternalDevice[], AutoMapSetting)]
	 * AutoMappingExecuteStatusを構築します。
	 * 
	 * @param controller
	 * @param aExDevices
	 * @param executeSetting
	 */
	AutoMappingExecuteStatus(LuOperationDataControl controller, ExternalDevice[] aExDevices, AutoMapSetting executeSetting)
	{
		super(controller);
		// No null check is made here, so either getter can return null if the caller passed null.
		this.marrTargetDevices = aExDevices;
		this.mamsExecuteSetting = executeSetting;
	}
	
	//--メソッド------------------------------------------------------------
	
	/**
	 *[getTargetDevices]
	 * マッピングの実行で処理対象となるExternalDevice群を取得します。
	 * 
	 * @return ExternalDevice[]
	 */
	public final ExternalDevice[] getTargetDevices()
	{
		return this.marrTargetDevices;
	}
	
	/**
	 * Returns the setting given at construction; nothing in this class replaces it later.
	 */
	public final AutoMapSetting getExecuteSetting()
	{
		return this.mamsExecuteSetting;
	}
	
}
