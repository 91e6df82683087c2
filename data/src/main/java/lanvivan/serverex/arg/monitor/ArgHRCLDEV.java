/*
 * Abstract MonTerm subclass holding a cu and ldev pair. Subclasses pass the dates and both numbers
 * through the protected constructor, and the getters read them back.
 */
package lanvivan.serverex.arg.monitor;

import java.util.Date;

import lanvivan.serverex.data.MonTerm;

public abstract class ArgHRCLDEV extends MonTerm {

	public int cu;
	public int ldev;

	protected ArgHRCLDEV(Date startTime, Date endTime, int cu, int ldev) {
		super(startTime, endTime);
		this.cu = cu;
		this.ldev = ldev;
	}

	public int getCU() {
		return cu;
	}

	public int getLDEV() {
		return ldev;
	}
}
