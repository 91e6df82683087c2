package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecHostGrpInf implements Serializable {
}
