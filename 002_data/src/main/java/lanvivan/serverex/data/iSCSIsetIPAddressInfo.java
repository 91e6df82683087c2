package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetIPAddressInfo implements Serializable {
}
