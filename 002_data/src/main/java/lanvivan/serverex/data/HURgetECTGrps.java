package lanvivan.serverex.data;

import java.io.Serializable;

public class HURgetECTGrps implements Serializable {
}
