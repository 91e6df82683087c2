package lanvivan.serverex.data;

import java.io.Serializable;

public class LdSecSecurityGrpInf implements Serializable {
}
