package lanvivan.serverex.data;

import java.io.Serializable;

public class SanRmiInterfaceManager implements Serializable {
}
