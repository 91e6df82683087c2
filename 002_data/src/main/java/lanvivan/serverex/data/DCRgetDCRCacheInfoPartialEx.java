package lanvivan.serverex.data;

import java.io.Serializable;

public class DCRgetDCRCacheInfoPartialEx implements Serializable {
}
