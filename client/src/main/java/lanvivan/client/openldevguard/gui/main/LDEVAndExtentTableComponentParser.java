package lanvivan.client.openldevguard.gui.main;

import lanvivan.client.com.restoreview.DefaultTableComponentParser;

/**
 * Finds the rows and columns of the main table again after it was filled anew, by the values
 * of their cells.
 */
class LDEVAndExtentTableComponentParser extends DefaultTableComponentParser {

	LDEVAndExtentTableComponentParser() {
		super();
	}
}
