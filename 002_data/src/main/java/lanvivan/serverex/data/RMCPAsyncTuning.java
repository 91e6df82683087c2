package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAsyncTuning implements Serializable {
}
