package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Serializable type with no fields or methods; only its class is carried.
 */
public class CVSgetVolInfoLongPartial implements Serializable {
}
