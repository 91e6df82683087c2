package lanvivan.serverex.data;

import java.io.Serializable;

public class HURgetHistoryProgress implements Serializable {
}
