package lanvivan.serverex.data;

import java.io.Serializable;

public class CVSgetAllVolInfoLongPartial implements Serializable {
}
