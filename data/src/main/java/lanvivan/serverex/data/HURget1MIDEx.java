package lanvivan.serverex.data;

/**
 * Extends HURget1MID with attr, delta and hasSuspend ints.
 */
public class HURget1MIDEx extends HURget1MID {

	public int attr;
	public int delta;
	public int hasSuspend;
}
