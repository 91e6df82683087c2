package lanvivan.serverex.data;

import java.io.Serializable;

public class HIHsmSMCompositionInfo implements Serializable {
}
