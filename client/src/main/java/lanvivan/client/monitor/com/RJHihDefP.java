/*
 * Colour-scheme codes 0 to 4 and two 12-point Dialog italic fonts, one bold and one plain, which
 * RJHihDef inherits by extending this interface.
 */
package lanvivan.client.monitor.com;

import java.awt.Font;

public interface RJHihDefP extends RJHihGuideDefP{
	public static final int BLACK_WHITE = 0;
	public static final int WHITE_BLUE = 1;
	public static final int BLUE_WHITE = 2;
	public static final int BLUE_LGLAY = 3;
	public static final int GLAY_LGLAY = 4;

	public static final Font boldItalicFont = new Font(
		"Dialog",
		Font.BOLD|Font.ITALIC,
		12
	);
	public static final Font normalItalicFont = new Font(
		"Dialog",
		Font.ITALIC,
		12
	);
}
