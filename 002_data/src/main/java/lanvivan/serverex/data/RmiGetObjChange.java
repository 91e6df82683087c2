package lanvivan.serverex.data;

import java.io.Serializable;

public class RmiGetObjChange implements Serializable {
}
