package lanvivan.serverex.data;

import java.io.Serializable;

public class HURgetUsageInf implements Serializable {
}
