/*
 * A task that re-enables the base frame and refreshes the main panel's device display and
 * extended-file button, sending refresh failures to the panel's handler.
 */
package lanvivan.client.ldevguard.gui;

class RJDGDMainPanel$49
	implements Runnable
{
	RJDGDMainPanel$49(RJDGDMainPanel.FileOperatorPollingThread fileoperatorpollingthread) {
		super();
		this.thread = fileoperatorpollingthread;
	}

	public void run() {
		// Re-enables the base frame when one is registered, then updates the display.
		if (RJDGDDataManager.getBaseFrame() != null) {
			RJDGDDataManager.getBaseFrame().setEnabled(true);
		}
		// The frame is enabled before this block, so it stays enabled even when the refresh
		// throws.
		try {
			thread.panel.showDeviceData();
			thread.panel.setExtendedFileButtonEnabled();
			thread.panel.m_clsThisMainPanel.repaint();
		} catch (RJDGDRefreshDataException rjdgdrefreshdataexception) {
			thread.panel.m_clsThisMainPanel.processRefreshDataException(rjdgdrefreshdataexception);
		}
	}

	private final RJDGDMainPanel.FileOperatorPollingThread thread;
}
