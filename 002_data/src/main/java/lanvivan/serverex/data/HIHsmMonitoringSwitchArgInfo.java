package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmMonitoringSwitchArgInfo implements Serializable {
}
