package lanvivan.client.monitor.hihsm.autoplan;

import java.awt.Component;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihPanel;

/**
 * Auto plan parameter panel for the priority of the data placement; RJHihAutoPlanParam1 enables it while automatic planning
 * is ON. The auto plan information of the server carries only the ON/OFF switch, so the panel
 * holds no value of its own.
 */
public class RJHihAutoPlanParam5 extends RJHihPanel {

	public RJHihAutoPlanParam5(RJHihDataSupplier supplier) {
		super(supplier);
		setOpaque(false);
	}

	/** Enables or disables the panel with everything in it. */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		Component[] children = getComponents();
		for (int i = 0; i < children.length; i++) {
			children[i].setEnabled(enabled);
		}
	}
}
