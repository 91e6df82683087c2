package lanvivan.serverex.data;

import java.io.Serializable;

public class CVSCULDEVClass implements Serializable {
}
