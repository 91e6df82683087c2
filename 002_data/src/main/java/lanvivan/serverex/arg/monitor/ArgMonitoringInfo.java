package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class ArgMonitoringInfo implements Serializable {
}
