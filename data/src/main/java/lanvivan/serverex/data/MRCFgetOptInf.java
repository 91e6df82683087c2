/*
 * Serializable four int option words, optFlg, optFlg2, optMap and optMap2; MRCFsetOption carries
 * the same four.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFgetOptInf implements Serializable {

	public int optFlg;
	public int optFlg2;
	public int optMap;
	public int optMap2;
}
