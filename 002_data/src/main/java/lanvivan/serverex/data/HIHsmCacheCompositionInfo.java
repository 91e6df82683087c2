package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCacheCompositionInfo implements Serializable {
}
