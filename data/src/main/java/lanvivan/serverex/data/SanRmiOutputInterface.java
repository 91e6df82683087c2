package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * The output of one function of the general data interface.
 */
public interface SanRmiOutputInterface extends Serializable {
}
