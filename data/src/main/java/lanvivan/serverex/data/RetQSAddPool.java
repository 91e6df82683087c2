/*
 * Serializable wrapper for one QSRetAddPool array, null until assigned.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RetQSAddPool implements Serializable {

	public QSRetAddPool[] retaddpool;
}
