package lanvivan.client.hur;

import lanvivan.client.horc.RJRmcpDataControl;
import lanvivan.client.horc.RJRmcpGuide;
import lanvivan.client.horc.RJUsgChkData;

/**
 * Items checked for one journal copy usage chart; the Y axis is titled by the kind of the items
 * (RJHurUsgMacro.ItemKind).
 */
public class RJHurUsgChkData extends RJUsgChkData implements RJHurUsgMacro {

	public RJHurUsgChkData(RJRmcpDataControl rmcpData) {
		super(rmcpData);
	}

	public String getYAxisTitle() {
		int[] value = getValue();
		for (int i = 0; value != null && i < value.length && i < RJHurUsgMacro.ItemKind.length; i++) {
			if (value[i] == 1) {
				switch (RJHurUsgMacro.ItemKind[i][0]) {
				case RJHurUsgMacro.ITEM_TRANS:
					return RJRmcpGuide.UsgYtitleTrans.getGuidance();
				case RJHurUsgMacro.ITEM_TIMEX:
					return RJRmcpGuide.UsgYTitleTime.getGuidance();
				case RJHurUsgMacro.ITEM_PCENT:
					return RJRmcpGuide.UsgYtitlePercent.getGuidance();
				default:
					return RJRmcpGuide.UsgYtitleCount.getGuidance();
				}
			}
		}
		return "";
	}
}
