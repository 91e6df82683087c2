package lanvivan.serverex.data;

import java.io.Serializable;

public class IPSystemInfoClass implements Serializable {
}
