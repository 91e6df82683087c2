package lanvivan.serverex.data;

import java.io.Serializable;

public class EXDgetAllVirtualPgInfo_IN implements Serializable, SanRmiInputInterface {
}
