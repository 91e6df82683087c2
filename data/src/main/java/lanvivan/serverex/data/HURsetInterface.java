package lanvivan.serverex.data;

public interface HURsetInterface {

	/** The number of entries that the setting carries, one result for each. */
	public int getDataCount();
}
