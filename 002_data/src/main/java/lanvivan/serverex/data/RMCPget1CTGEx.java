package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPget1CTGEx implements Serializable {
}
