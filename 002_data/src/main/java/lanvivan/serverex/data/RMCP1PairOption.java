package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCP1PairOption implements Serializable {
}
