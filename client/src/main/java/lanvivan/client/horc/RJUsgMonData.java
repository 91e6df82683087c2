/*
 * Keeps the monitoring data for the usage charts: one RJUsgItemData per small chart plus the
 * time-stamp text of the latest update. The constructor builds USG_MAX_CHART items, each sized
 * USG_MAX_DATA. The stored time stamp is compared with new ones by isDifferenceUpdate and copied
 * to a label by addUpdateValue; failures in both are logged rather than thrown.
 */
package lanvivan.client.horc;

import javax.swing.JLabel;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;

/**
 * モニタリングデータクラスの定義
 *
 */
public class RJUsgMonData implements RJUsgMacro{
	String lastUpdate;			// 最終更新日時
	RJUsgItemData[] itemData = null;
	RJDataControl dc;
	String logApp = "[RC]";

    /**
     * コンストラクタ
     * @param dc データ管理クラス
     */
	public RJUsgMonData(RJRmcpDataControl dc) {
		this.dc = dc.getDataControl();
		RJUsgItemData[] tmpItem = new RJUsgItemData[USG_MAX_CHART];
		for (int cntItem = 0; cntItem < tmpItem.length; cntItem++) {
			tmpItem[cntItem] = new RJUsgItemData(dc, USG_MAX_DATA);
		}
		setItemData(tmpItem);
	}

    /**
     * 項目データ設定メソッド
     * @param itemData 項目データ
     */
	public void setItemData(RJUsgItemData[] itemData) {
		// A null array is ignored, so the previous items stay in place.
		if(itemData != null) {
			this.itemData = itemData;
		}
	}

    /**
     * 項目データ取得メソッド
     * @param cntItem 項目の種類
     * @return 項目データ
     */
	public RJUsgItemData getItemData(int cntItem) {
		return this.itemData[cntItem];
	}

    /**
     * 更新日時設定メソッド
     * @param lastUpdate 更新日時
     */
	public void setUpdate(String lastUpdate) {
		if(lastUpdate == null) {
			RJCom.putLog(dc, logApp, "setUpdate", "date is null", 0);
			// A null date is logged and stored as an empty string, so lastUpdate is non-null after
			// any call to this method.
			lastUpdate = "";
		}
		this.lastUpdate = lastUpdate;
	}

    /**
     * 更新日時取得メソッド
     * @return 更新日時
     */
	public String getUpdate() {
    	return this.lastUpdate;
	}

    /**
     * 更新日時差分取得メソッド
     * @param upDate 更新日時
     * @return 真：差分有り、偽：差分無し
     */
	public boolean isDifferenceUpdate(String upDate) {
		boolean tmpBool = false;

		try {
			// Any difference counts, not only a newer date. Until setUpdate has run, lastUpdate is
			// null, compareTo throws, and the method logs the exception and returns false; a null
			// upDate behaves the same way.
			if(0 != upDate.compareTo(this.lastUpdate)) {
				tmpBool = true;
			}
		}catch(Exception e) {
			RJCom.putLog(dc, logApp, "isDiffUpdate", "Exception", 0);
		}

		return tmpBool;
	}

    /**
     * 更新日時項目設定メソッド（保持している更新日時を項目に表示する）
     * @param updateLabel 更新日時項目
     */
	public void addUpdateValue(JLabel updateLabel) {
		try {
			updateLabel.setText(getUpdate());
		} catch (Exception e) {
			RJCom.putLog(dc, logApp, "addUpdateValue", "Exception", 0);
		}
	}
}
