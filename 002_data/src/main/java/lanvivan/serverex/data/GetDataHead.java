package lanvivan.serverex.data;

import java.io.Serializable;

public class GetDataHead implements Serializable {
}
