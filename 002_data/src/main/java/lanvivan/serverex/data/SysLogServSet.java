package lanvivan.serverex.data;

import java.io.Serializable;

public class SysLogServSet implements Serializable {
}
