/*
 * Pairs a CLPR number with an extend-cache amount.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ONDsetCLPRClass implements Serializable {

	public int nCLPR;
	public int nExtendCache;
}
