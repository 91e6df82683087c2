/*
 * Serializable pair options: Behavior, CTGNo, ESCONorFIBRE and Synchronous values.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCP1PairOption implements Serializable {

	public int Behavior;
	public int CTGNo;
	public int ESCONorFIBRE;
	public int Synchronous;
}
