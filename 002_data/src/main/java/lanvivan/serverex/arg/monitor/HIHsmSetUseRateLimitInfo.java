package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmSetUseRateLimitInfo implements Serializable {
}
