package lanvivan.serverex.data;

import java.io.Serializable;

public class HURchange1PairOption implements Serializable {
}
