package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMAuthSwitchCHAPClass implements Serializable {
}
