package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class SetPPCGroupDeleteWWN implements Serializable {
}
