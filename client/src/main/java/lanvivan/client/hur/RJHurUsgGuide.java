package lanvivan.client.hur;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataWndInf;

/**
 * Labels and colours of the journal copy usage monitor, read from the guidance table of the data
 * control (section "HURUSG" for OPEN, kind 1, and "HURMFUSG" for M/F).
 */
public class RJHurUsgGuide {

	private RJDataControl dataCtrl;

	private String section;

	public RJHurUsgGuide(RJDataControl dataCtrl, int kind) {
		this.dataCtrl = dataCtrl;
		this.section = (kind == 1) ? "HURUSG" : "HURMFUSG";
	}

	/**
	 * @return the label of key, or key itself when the table has none
	 */
	public String text(String key) {
		RJDataWndInf inf = RJCom.getWinInf(dataCtrl, section, key, key, Color.black);
		String guidance = (inf == null) ? null : inf.getGuidance();
		return (guidance == null) ? key : guidance;
	}

	/**
	 * @return the colour of key; background keys default to the panel grey, others to black
	 */
	public Color color(String key) {
		Color def = (key.indexOf("BG") >= 0) ? new Color(212, 208, 200) : Color.black;
		RJDataWndInf inf = RJCom.getWinInf(dataCtrl, section, key, "", def);
		Color color = (inf == null) ? null : inf.getColor();
		return (color == null) ? def : color;
	}
}
