package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmPlanHistoryArgInfo implements Serializable {
}
