package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPChange1CTGOption implements Serializable {
}
