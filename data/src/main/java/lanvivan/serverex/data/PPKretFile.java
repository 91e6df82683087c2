/*
 * Serializable result holding an error line code, a PPKgetKeyDetail and PPKretFileCore entries.
 * nNumOfPPKretFileCore is stored apart from the array and can differ from its length.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class PPKretFile implements Serializable {

	public int nErrLineCode;
	public int nNumOfPPKretFileCore;
	public PPKgetKeyDetail ppkgetdetail;
	public PPKretFileCore[] ppkretfilecore;
}
