package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIsetiSNSInfo implements Serializable {
}
