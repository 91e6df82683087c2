package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecLdevGrpInf implements Serializable {
}
