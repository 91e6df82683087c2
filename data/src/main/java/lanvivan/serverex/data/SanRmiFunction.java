package lanvivan.serverex.data;

import java.io.Serializable;

/**
 * One function of the general data interface: its code and the format of its output.
 */
public class SanRmiFunction implements Serializable {

	public int iFuncCode;

	public SanRmiFunction(int funcCode) {
		this.iFuncCode = funcCode;
	}

	public RmiGetObjChange getOutputFormat() {
		return new RmiGetObjChange();
	}
}
