package lanvivan.serverex.data;

import java.io.Serializable;

public class LUNMgetAllPortInfoEx implements Serializable {
}
