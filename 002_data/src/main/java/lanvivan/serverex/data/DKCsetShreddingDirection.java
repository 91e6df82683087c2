package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCsetShreddingDirection implements Serializable {
}
