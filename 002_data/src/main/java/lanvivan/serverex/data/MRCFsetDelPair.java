package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetDelPair implements Serializable {
}
