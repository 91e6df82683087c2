/*
 * Field-less serializable type; the skeleton returns one from getRmcpUsageMonitor.
 */
package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetUsageMonitor implements Serializable {
}
