package lanvivan.serverex.data.applymarker;

import java.io.Serializable;

public class ApplyMonitor implements Serializable {
}
