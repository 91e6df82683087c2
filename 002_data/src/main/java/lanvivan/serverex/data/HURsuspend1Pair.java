package lanvivan.serverex.data;

import java.io.Serializable;

public class HURsuspend1Pair implements Serializable {
}
