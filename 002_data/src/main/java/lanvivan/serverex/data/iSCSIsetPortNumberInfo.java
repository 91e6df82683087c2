package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetPortNumberInfo implements Serializable {
}
