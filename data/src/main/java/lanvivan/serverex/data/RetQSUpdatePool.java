/*
 * Serializable wrapper for one QSRetUpdatePool array, null until assigned.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RetQSUpdatePool implements Serializable {

	public QSRetUpdatePool[] retupdatepool;
}
