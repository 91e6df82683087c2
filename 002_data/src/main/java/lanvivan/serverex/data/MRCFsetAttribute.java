package lanvivan.serverex.data;

import java.io.Serializable;

public class MRCFsetAttribute implements Serializable {
}
