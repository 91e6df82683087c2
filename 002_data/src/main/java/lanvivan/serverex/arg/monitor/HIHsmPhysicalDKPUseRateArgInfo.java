package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmPhysicalDKPUseRateArgInfo implements Serializable {
}
