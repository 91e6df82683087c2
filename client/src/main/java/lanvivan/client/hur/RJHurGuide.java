package lanvivan.client.hur;

import java.awt.Color;

import lanvivan.client.com.RJCom;
import lanvivan.client.data.RJDataWndInf;

/**
 * Labels and colours of the journal copy screens, read from the guidance table that the data
 * control builds (section "HUR" for OPEN, "HURMF" for M/F). The static methods read through the
 * guide made last, because the dialogs and table builders reach it without a data control.
 */
public class RJHurGuide {

	/** Guide made last; the static methods read through it */
	private static RJHurGuide current = null;

	private RJHurDataControl hurDC;

	/** Section of the guidance table */
	private String section;

	public RJHurGuide(RJHurDataControl hurDC) {
		this.hurDC = hurDC;
		this.section = (hurDC.getPPKind() == 1) ? "HUR" : "HURMF";
		current = this;
	}

	/**
	 * @return the label of key, or key itself when the table has none
	 */
	public static String text(String key) {
		return (current == null) ? key : current.getText(key);
	}

	/**
	 * @return the colour of key; foreground and border keys default to black, others to the
	 *         panel background
	 */
	public static Color color(String key) {
		return (current == null) ? defaultColor(key) : current.getColor(key);
	}

	private String getText(String key) {
		RJDataWndInf inf = getInf(key, key);
		String guidance = (inf == null) ? null : inf.getGuidance();
		return (guidance == null) ? key : guidance;
	}

	private Color getColor(String key) {
		RJDataWndInf inf = getInf(key, "");
		Color color = (inf == null) ? null : inf.getColor();
		return (color == null) ? defaultColor(key) : color;
	}

	private RJDataWndInf getInf(String key, String help) {
		if (key == null) {
			return null;
		}
		return RJCom.getWinInf(hurDC.getCommonDC(), section, key, help, defaultColor(key));
	}

	private static Color defaultColor(String key) {
		if (key != null && key.indexOf("BGClr") >= 0) {
			return new Color(212, 208, 200);
		}
		return Color.black;
	}
}
