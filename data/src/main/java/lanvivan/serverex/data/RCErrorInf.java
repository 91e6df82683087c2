/*
 * Serializable result of function, order count, result and size, with RCErrorDetail entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RCErrorInf implements Serializable {

	public int Function;
	public int NumofOrder;
	public int Rslt;
	public int SopSize;
	public RCErrorDetail[] tDetail;
}
