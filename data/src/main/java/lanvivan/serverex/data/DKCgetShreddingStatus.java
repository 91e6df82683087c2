/*
 * Serializable shredding status: a DKCShreddingResultInfo array, an error code, nProcNum and
 * nProcMax counts, and a status.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCgetShreddingStatus implements Serializable {

	public DKCShreddingResultInfo[] ResultInfo;
	public int nErrorCode;
	public int nProcMax;
	public int nProcNum;
	public int nStatus;
}
