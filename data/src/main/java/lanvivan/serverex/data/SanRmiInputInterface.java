package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * The input of one function of the general data interface.
 */
public interface SanRmiInputInterface extends Serializable {
}
