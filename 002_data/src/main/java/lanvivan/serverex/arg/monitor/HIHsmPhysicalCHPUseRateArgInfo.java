package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmPhysicalCHPUseRateArgInfo implements Serializable {
}
