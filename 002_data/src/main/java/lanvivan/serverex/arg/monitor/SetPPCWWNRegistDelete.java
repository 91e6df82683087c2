package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class SetPPCWWNRegistDelete implements Serializable {
}
