/*
 * Describes a selection of one CU number and one view type, validated when built, and produces the
 * matching volume list from the controller on request. A null controller, or a view type rejected
 * by MigrationStatus.isSafeViewType, makes the constructor throw IllegalArgumentException.
 */
package lanvivan.client.exdevice.migration;

import java.util.ArrayList;
import java.util.List;

import lanvivan.client.exdevice.data.MigrationDataControl;

/**
 * MigrationDataControlクラスからデータを受け取る通知されるステータス。<br>
 * 
 * @see MigrationStatus
 * @see lanvivan.client.exdevice.data.MigrationDataControl
 */
class MigrationSelectionChangeStatus extends MigrationStatus {
	
	public static final int EMPTYSELECTION_CUNUMBER = -2;
	public static final int SUBSYSTEM_CUNUMBER = -1;
	
	private MigrationDataControl mmdcController;
	private int miCUNumber;
	private String mstrViewType;
	
	/**
	 * 自身が所持するCU番号を返します。<br>
	 * 
	 * @return CU番号
	 */
	public int getCUNumber() {
		return miCUNumber;
	}
	
	/**
	 * 自身が所持するビュータイプを返します。<br>
	 * 
	 * @return ビュータイプ
	 */
	public String getViewType() {
		return mstrViewType;
	}
	
	/**
	 * 指定された「ビュータイプ」「CU番号」のボリュームリストを取得します。<br>
	 * 
	 * @return ボリュームのリスト
	 */
	public synchronized List getViewTypeVolumeList() {
		// The controller comes from getController, not from the field of the same name, which this
		// local variable hides.
		MigrationDataControl mmdcController = getController();
		int iCUNumber = getCUNumber();
		String strViewType = getViewType();
		
		ArrayList resultList = new ArrayList();
		
		// Only "ExternalDevices" and "OwnDevices" select a list, and any other view type returns
		// an empty list. The result is a new ArrayList that holds the controller's elements.
		if (strViewType.equals("ExternalDevices")) {
			resultList.addAll(mmdcController.getExternalVolumeList(iCUNumber));
		} else if (strViewType.equals("OwnDevices")) {
			resultList.addAll(mmdcController.getOwnVolumeList(iCUNumber));
		}
		
		return resultList;
	}
	
	/**
	 * 自身のインスタンスを初期化します。<br>
	 * 
	 * @param mmdcController MigrationDataControlクラスのインスタンス
	 * @param iCUNumber CU番号
	 * @param strViewType ビュータイプ
	 */
	MigrationSelectionChangeStatus(MigrationDataControl mmdcController, int iCUNumber, String strViewType) {
		super(mmdcController);
		
		String strErrorMessage = null;
		
		if (mmdcController == null) {
			strErrorMessage = "Please specify controller.";
		} else if (MigrationStatus.isSafeViewType(strViewType) == false) {
			// For a view type "Disk" the message reads "Unknown view type. [Disk]".
			strErrorMessage = new StringBuffer().append("Unknown view type. [").append(strViewType).append("]").toString();
		} else {
			this.mmdcController = mmdcController;
			this.miCUNumber = iCUNumber;
			this.mstrViewType = strViewType;
		}
		
		// The fields are set only when both checks pass; otherwise the exception is thrown after
		// the superclass constructor has already received the controller.
		if (strErrorMessage != null) {
			throw new IllegalArgumentException(strErrorMessage);
		}
	}
}
