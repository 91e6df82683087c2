package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class HIHsmCHACSWCompositionInfoArgInfo implements Serializable {
}
