package lanvivan.serverex.data;

import java.io.Serializable;

public class HURgetHistoryLog implements Serializable {
}
