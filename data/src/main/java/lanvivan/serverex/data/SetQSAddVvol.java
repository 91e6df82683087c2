/*
 * Serializable holder for an array of QSAddVvol entries, with no behavior.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetQSAddVvol implements Serializable {

	public QSAddVvol[] qsaddvvol;
}
