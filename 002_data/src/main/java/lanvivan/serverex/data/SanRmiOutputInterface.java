package lanvivan.serverex.data;

import java.io.Serializable;

public class SanRmiOutputInterface implements Serializable {
}
