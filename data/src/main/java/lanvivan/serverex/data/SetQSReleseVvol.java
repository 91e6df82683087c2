/*
 * Serializable holder for an array of QSReleseVvol entries, with no behavior.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetQSReleseVvol implements Serializable {

	public QSReleseVvol[] qsrelesevvol;
}
