package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * Extends HURget1DKC with one more int field, forward.
 */
public class HURget1DKCEx extends HURget1DKC implements Serializable {

	public int forward;
}
