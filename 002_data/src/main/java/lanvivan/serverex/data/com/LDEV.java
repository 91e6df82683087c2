package lanvivan.serverex.data.com;

import java.io.Serializable;

public class LDEV implements Serializable {
}
