package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetLogDataEx implements Serializable {
}
