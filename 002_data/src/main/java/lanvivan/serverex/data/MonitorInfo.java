package lanvivan.serverex.data;

import java.io.Serializable;

public class MonitorInfo implements Serializable {
}
