/*
 * Serializable holder of an FTFileData object together with flag and kind ints.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetFTApplyResult implements Serializable {

	public FTFileData FileData;
	public int nFlag;
	public int nKind;
}
