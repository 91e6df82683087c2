package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPAdd1CTG implements Serializable {
}
