package lanvivan.client.dcr;

import lanvivan.client.com.restoreview.DefaultTableComponentParser;

/**
 * Parser with which the DCR area table is saved and restored around a refresh: a row is found
 * again by the text of all its cells.
 */
public class RJDCRRestoreView extends DefaultTableComponentParser {
}
