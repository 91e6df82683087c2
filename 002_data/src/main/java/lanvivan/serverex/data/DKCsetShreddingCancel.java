package lanvivan.serverex.data;

import java.io.Serializable;

public class DKCsetShreddingCancel implements Serializable {
}
