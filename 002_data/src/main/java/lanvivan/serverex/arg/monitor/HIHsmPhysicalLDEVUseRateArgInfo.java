package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmPhysicalLDEVUseRateArgInfo implements Serializable {
}
