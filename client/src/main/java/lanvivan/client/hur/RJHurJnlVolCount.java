package lanvivan.client.hur;

/**
 * Journal volumes of one group after the pending volume edits: those it has now, plus the
 * additions, less the deletions.
 */
public class RJHurJnlVolCount {

	private int jnlGrp = -1;

	private int current = 0;

	private int add = 0;

	private int delete = 0;

	public void setJnlGrp(int jnlGrp) {
		this.jnlGrp = jnlGrp;
	}

	public int getJnlGrp() {
		return jnlGrp;
	}

	public void setCurrent(int current) {
		this.current = current;
	}

	public void countUpAdd() {
		add++;
	}

	public void countUpDelete() {
		delete++;
	}

	public int getTotal() {
		return current + add - delete;
	}
}
