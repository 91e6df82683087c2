package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class SetPPCPriorityPortOneControl implements Serializable {
}
