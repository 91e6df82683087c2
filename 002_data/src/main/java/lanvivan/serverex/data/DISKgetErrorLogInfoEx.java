package lanvivan.serverex.data;

import java.io.Serializable;

public class DISKgetErrorLogInfoEx implements Serializable {
}
