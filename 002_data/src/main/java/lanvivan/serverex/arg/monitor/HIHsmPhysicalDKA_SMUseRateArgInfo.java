package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmPhysicalDKA_SMUseRateArgInfo implements Serializable {
}
