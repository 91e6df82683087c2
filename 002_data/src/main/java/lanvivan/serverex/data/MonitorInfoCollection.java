package lanvivan.serverex.data;

import java.io.Serializable;

public class MonitorInfoCollection implements Serializable {
}
