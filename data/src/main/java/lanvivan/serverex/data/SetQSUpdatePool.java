/*
 * Serializable holder of a command int and an array of QSUpdatePool entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetQSUpdatePool implements Serializable {

	public int nCommand;
	public QSUpdatePool[] qsupadatepool;
}
