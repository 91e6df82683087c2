package lanvivan.serverex.data;

import java.io.Serializable;

public class ODGDsetExtendedGuardFile implements Serializable {
}
