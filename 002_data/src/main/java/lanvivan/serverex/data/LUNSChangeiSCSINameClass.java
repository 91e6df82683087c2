package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNSChangeiSCSINameClass implements Serializable {
}
