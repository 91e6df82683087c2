package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMAuthTargetUserInfoCHAPClass implements Serializable {
}
