package lanvivan.serverex.data;

import java.io.Serializable;

public class DCRgetAllDCRInfo implements Serializable {
}
