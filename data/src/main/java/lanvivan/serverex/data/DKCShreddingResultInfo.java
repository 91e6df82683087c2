/*
 * Serializable holder of three int values: output result, percent and shredding result.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCShreddingResultInfo implements Serializable {

	public int nOutputResult;
	public int nPercent;
	public int nShreddingResult;
}
