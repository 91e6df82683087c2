/*
 * Serializable LDEV number with its int flag, the leaf level of LdSecRsvVolInf.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecRsvVolLDEV implements Serializable {

	public int iLdev;
	public int iRsvVolFlg;
}
