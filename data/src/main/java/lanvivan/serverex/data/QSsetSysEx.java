/*
 * Serializable record of a kind, a size ratio and an untyped setGrnl; serializing fails with
 * NotSerializableException if setGrnl holds a non-serializable object.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class QSsetSysEx implements Serializable {

	public int iKind;
	public int iSizeRatio;
	public Object setGrnl;
}
