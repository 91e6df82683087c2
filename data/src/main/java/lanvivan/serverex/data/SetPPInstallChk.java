/*
 * Serializable holder of install-check values: action, flag, count and code fields, plus two
 * PPKget1PPInfo arrays.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetPPInstallChk implements Serializable {

	public int nAction;
	public int nNumOf1PPInfo;
	public int nSetFlag;
	public PPKget1PPInfo[] ppkget1ppinfo;
	public String strKeyCode;
	public String strPPCode;
	public String strRsrv;
	public PPKget1PPInfo[] PPKget1PPInfo;

	/**
	 * Returns the capitalised PPKget1PPInfo field, not the lowercase ppkget1ppinfo array.
	 */
	public PPKget1PPInfo[] getPPKget1PPInfo() {
		return PPKget1PPInfo;
	}
}
