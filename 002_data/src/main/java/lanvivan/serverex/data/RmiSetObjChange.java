package lanvivan.serverex.data;

import java.io.Serializable;

public class RmiSetObjChange implements Serializable {
}
