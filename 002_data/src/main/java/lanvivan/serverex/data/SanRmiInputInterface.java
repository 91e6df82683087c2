package lanvivan.serverex.data;

import java.io.Serializable;

public class SanRmiInputInterface implements Serializable {
}
