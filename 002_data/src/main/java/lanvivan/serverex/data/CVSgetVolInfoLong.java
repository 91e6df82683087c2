package lanvivan.serverex.data;

import java.io.Serializable;

public class CVSgetVolInfoLong implements Serializable {
}
