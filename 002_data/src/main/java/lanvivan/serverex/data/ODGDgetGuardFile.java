package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDgetGuardFile implements Serializable {
}
