package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmCSWCompositionInfo implements Serializable {
}
