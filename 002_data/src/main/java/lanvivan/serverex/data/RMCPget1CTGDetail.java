package lanvivan.serverex.data;

import java.io.Serializable;

public class RMCPget1CTGDetail implements Serializable {
}
