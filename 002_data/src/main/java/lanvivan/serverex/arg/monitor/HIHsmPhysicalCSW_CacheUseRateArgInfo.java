package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmPhysicalCSW_CacheUseRateArgInfo implements Serializable {
}
