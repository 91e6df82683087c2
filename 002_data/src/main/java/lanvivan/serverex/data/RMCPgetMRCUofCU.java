package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPgetMRCUofCU implements Serializable {
}
