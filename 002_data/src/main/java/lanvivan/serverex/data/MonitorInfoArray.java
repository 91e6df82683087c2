package lanvivan.serverex.data;

import java.io.Serializable;

public class MonitorInfoArray implements Serializable {
}
