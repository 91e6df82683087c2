/*
 * Runnable that rebuilds an AttributePanel. It invalidates the panel before buildLayout and
 * validates it afterwards, so the rebuilt content is laid out again.
 */
package lanvivan.client.ldevguard.gui;

class RJDGDMainPanel$41
	implements Runnable
{

	
	RJDGDMainPanel$41(RJDGDMainPanel.AttributePanel attributepanel) {
		super();
		this.attributePanel = attributepanel;
	}

	public void run() {
		attributePanel.invalidate();
		attributePanel.buildLayout();
		attributePanel.validate();
	}

	private final RJDGDMainPanel.AttributePanel attributePanel;

}
