package lanvivan.serverex.data;

import java.io.Serializable;

public class SanRmiInterfaceList_ALL implements Serializable {
}
