/*
 * Serializable holder of a command int and an array of QSSetPool entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetQSAddPool implements Serializable {

	public int nCommand;
	public QSSetPool[] qssetpool;
}
