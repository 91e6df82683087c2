/*
 * Serializable copy type and copy pace values, both plain ints.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDsetExtMigPairCopyType implements Serializable {

	public int nCopyPace;
	public int nCopyType;
}
