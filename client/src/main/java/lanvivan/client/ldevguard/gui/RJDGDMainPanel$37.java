/*
 * Runnable queued by RJDGDMainPanel$35 each time its window closes; it repaints the main panel.
 */
package lanvivan.client.ldevguard.gui;

class RJDGDMainPanel$37
	implements Runnable
{
	RJDGDMainPanel$37(RJDGDMainPanel$35 rjdgdmainpanel$35) {
		super();
		this.thread = rjdgdmainpanel$35;
	}

	public void run() {
		thread.panel.m_clsThisMainPanel.repaint();
	}

	private final RJDGDMainPanel$35 thread;
}
