package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmPhysicalCHA_SMUseRateArgInfo implements Serializable {
}
