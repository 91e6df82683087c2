package lanvivan.serverex.data;

import java.io.Serializable;

public class SanRmiFunctionList implements Serializable {
}
