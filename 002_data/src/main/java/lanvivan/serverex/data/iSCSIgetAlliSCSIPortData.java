package lanvivan.serverex.data;

import java.io.Serializable;

public class iSCSIgetAlliSCSIPortData implements Serializable {
}
