package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmPhysicalCacheUseRateArgInfo implements Serializable {
}
