package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmPhysicalCHA_CSWUseRateArgInfo implements Serializable {
}
