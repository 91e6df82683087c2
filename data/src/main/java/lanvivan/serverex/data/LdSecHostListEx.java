/*
 * Serializable wrapper around one array of LdSecHostInfEx entries.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecHostListEx implements Serializable {

	public LdSecHostInfEx[] hostinf;
}
