/*
 * Record carrying a cuLdev value, a mode byte and an error code field.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetExtAllMode implements Serializable {

	public int cuLdev;
	public int error;
	public byte mode;
}
