package lanvivan.client.monitor.performance;

import javax.swing.JComponent;

import lanvivan.client.monitor.com.RJHihDataSupplier;
import lanvivan.client.monitor.com.RJHihTablePanel;

/**
 * Tree panel of the port/LUN and WWN performance views, which hold the button that opens the
 * priority port control dialog.
 */
public class RJHihPerfPPCTreePanel extends RJHihPerfTreePanel
{
	private JComponent ppcButton = null;
	private boolean ppcMode = false;

	public RJHihPerfPPCTreePanel() {
		super();
	}

	public RJHihPerfPPCTreePanel(RJHihDataSupplier supplier, RJHihTablePanel table) {
		super(supplier, table);
	}

	/** The priority port control button and whether the dialog may change settings. */
	public void setPPCButtonInstance(JComponent button, boolean mode) {
		ppcButton = button;
		ppcMode = mode;
	}

	public JComponent getPPCButtonInstance() {
		return ppcButton;
	}

	public boolean isPPCMode() {
		return ppcMode;
	}
}
