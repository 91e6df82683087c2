package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * The answer to getMonitorInfo; its class depends on the argument's.
 */
public abstract class MonitorInfo implements Serializable {
}
