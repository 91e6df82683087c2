package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDGuardFileChecker implements Serializable {
}
