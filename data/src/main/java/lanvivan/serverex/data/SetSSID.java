/*
 * Serializable record of three int fields, all named for subsystem ID settings.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class SetSSID implements Serializable {

	public int nSetSubsystemID;
	public int nSetSubsystemIDCU;
	public int nSetSubsystemIDStartLDEV;
}
