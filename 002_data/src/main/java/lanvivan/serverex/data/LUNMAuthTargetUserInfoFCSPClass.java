package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMAuthTargetUserInfoFCSPClass implements Serializable {
}
