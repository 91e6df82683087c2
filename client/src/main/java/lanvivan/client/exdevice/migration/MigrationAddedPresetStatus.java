package lanvivan.client.exdevice.migration;

import java.util.List;

import lanvivan.client.exdevice.data.MigrationDataControl;

/**
 * MigrationDataControlクラスからデータを受け取る通知されるステータス。<br>
 * 
 * @see MigrationStatus
 * @see lanvivan.client.exdevice.data.MigrationDataControl
 */
class MigrationAddedPresetStatus extends MigrationStatus {

	/**
	 * The list is kept as given and may be null. DetailTableModel checks for null before using it.
	 */
	private List mlstEntryList;
	
	/**
	 * 自身が所持するリストエントリを返します。<br>
	 * 
	 * @return リストエントリ
	 */
	public List getEntryList() {
		return mlstEntryList;
	}

	/**
	 * 自身のインスタンスを初期化します。<br>
	 * 
	 * @param mmdcController MigrationDataControlクラスのインスタンス
	 * @param lstEntryList ステータスに追加する情報
	 */
	MigrationAddedPresetStatus(MigrationDataControl mmdcController, List lstEntryList) {
		// Delete statuses reuse this class through MigrationDeletePresetStatus, so listeners see
		// them as added-preset statuses.
		super(mmdcController);
		
		mlstEntryList = lstEntryList;
	}

}
