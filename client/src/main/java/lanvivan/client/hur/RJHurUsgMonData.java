package lanvivan.client.hur;

import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJUsgItemData;
import lanvivan.client.horc.RJUsgMonData;

/**
 * Data of the four journal copy usage charts, one RJHurUsgItemData a chart.
 */
public class RJHurUsgMonData extends RJUsgMonData {

	public RJHurUsgMonData(RJHurDataControl dataCtrl, RJRmcpDataControl rmcpData) {
		super(rmcpData);
		RJUsgItemData[] items = new RJUsgItemData[USG_MAX_CHART];
		for (int i = 0; i < items.length; i++) {
			items[i] = new RJHurUsgItemData(dataCtrl, rmcpData, USG_MAX_DATA);
		}
		setItemData(items);
	}
}
