package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class SetPPCPriorityWWNAllControl implements Serializable {
}
