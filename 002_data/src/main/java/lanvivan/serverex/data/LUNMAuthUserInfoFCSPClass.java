package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMAuthUserInfoFCSPClass implements Serializable {
}
