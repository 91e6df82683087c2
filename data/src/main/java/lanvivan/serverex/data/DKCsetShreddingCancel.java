/*
 * Serializable request carrying one int kind code given to the constructor.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCsetShreddingCancel implements Serializable {

	public int nKind;

	public DKCsetShreddingCancel(int kind) {
		nKind = kind;
	}
}
