/*
 * Same four pool settings as QSSetPool, without a volume array.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSUpdatePool implements Serializable {

	public int nPoolGrainSize;
	public int nPoolId;
	public int nPoolKind;
	public int nPoolThreshold;
}
