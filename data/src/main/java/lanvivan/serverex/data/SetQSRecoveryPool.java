/*
 * Serializable holder for an array of QSRecoveryPool entries, with no behavior.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetQSRecoveryPool implements Serializable {

	public QSRecoveryPool[] qsrecoverypool;
}
