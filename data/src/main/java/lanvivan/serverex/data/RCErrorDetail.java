/*
 * Serializable record of an error code with pCu, pGrp, pLdev, sCu and sLdev numbers.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RCErrorDetail implements Serializable {

	public int ErrCode;
	public int pCu;
	public int pGrp;
	public int pLdev;
	public int sCu;
	public int sLdev;
}
