package lanvivan.serverex.data;

import java.io.Serializable;

public class RmiConIPSetUp implements Serializable {
}
