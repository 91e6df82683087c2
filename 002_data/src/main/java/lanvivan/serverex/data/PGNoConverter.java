package lanvivan.serverex.data;

import java.io.Serializable;

public class PGNoConverter implements Serializable {
}
