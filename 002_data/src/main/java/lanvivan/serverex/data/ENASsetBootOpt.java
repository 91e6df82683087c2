package lanvivan.serverex.data;

import java.io.Serializable;

public class ENASsetBootOpt implements Serializable {
}
