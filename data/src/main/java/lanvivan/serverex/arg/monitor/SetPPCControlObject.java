/*
 * Carries one integer control flag, set through setControlFlag or the public field.
 */
package lanvivan.serverex.arg.monitor;

import java.io.Serializable;

public class SetPPCControlObject implements Serializable {

	public int nControlFlag;

	public void setControlFlag(int controlFlag) {
		this.nControlFlag = controlFlag;
	}
}
