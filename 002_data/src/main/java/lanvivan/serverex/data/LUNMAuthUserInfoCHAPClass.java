package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMAuthUserInfoCHAPClass implements Serializable {
}
