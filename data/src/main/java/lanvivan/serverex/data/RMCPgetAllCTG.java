/*
 * Serializable lists of async tuning entries and CTG summaries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetAllCTG implements Serializable {

	public RMCPgetAsyncTuning[] AsyncTuning;
	public RMCPget1CTGEx[] CTGInf;
}
