/*
 * Serializable type with no fields, so its instances carry no data.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIgetPingInfo implements Serializable {
}
