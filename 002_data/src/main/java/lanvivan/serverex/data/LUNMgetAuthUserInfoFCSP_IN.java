package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAuthUserInfoFCSP_IN implements Serializable, SanRmiInputInterface {
}
