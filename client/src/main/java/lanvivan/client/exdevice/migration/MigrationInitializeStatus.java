/*
 * Status that can rebuild the controller's structure when it is created: with a non-null
 * controller and a true request flag, initStructure runs before the controller is stored.
 * getMaxCUAddress then reads the largest CU number from that controller.
 */
package lanvivan.client.exdevice.migration;

import lanvivan.client.exdevice.data.EXDException;
import lanvivan.client.exdevice.data.MigrationDataControl;

/**
 * MigrationDataControlクラスからデータを受け取る通知されるステータス。<br>
 * 
 * @see MigrationStatus
 * @see lanvivan.client.exdevice.data.MigrationDataControl
 */
class MigrationInitializeStatus extends MigrationStatus {
	
	private boolean mbInitializeRequest;
	
	/**
	 * 自身が所持する情報から「現存する最大のCU番号」を返します。<br>
	 * 
	 * @return 現存する最大のCU番号
	 */
	public int getMaxCUAddress() {
		return getController().getMaxCuAddress();
	}
	
	protected boolean isControllerInitialized() {
		return mbInitializeRequest;
	}
	
	/**
	 * 自身のインスタンスを初期化します。<br>
	 * 
	 * @param mmdcController MigrationDataControlクラスのインスタンス
	 * @param bInitializeRequest コントローラの構造を初期化する場合はtrue
	 * @throws EXDException 初期化中に致命的なエラーが発生した場合
	 */
	MigrationInitializeStatus(MigrationDataControl mmdcController, boolean bInitializeRequest) throws EXDException {
		super();
		
		// The flag is stored first because the check below calls isControllerInitialized, which
		// subclasses may override to ignore it.
		this.mbInitializeRequest = bInitializeRequest;
		
		if (mmdcController != null && isControllerInitialized()) {
			mmdcController.initStructure();
		}
		
		setController(mmdcController);
	}

}
