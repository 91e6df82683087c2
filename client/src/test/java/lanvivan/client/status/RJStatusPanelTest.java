package lanvivan.client.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.identity.RJIdentityPanel;

/**
 * The status panel, which the base panel opens first: it shows the identity tab, and its other
 * tabs show when chosen.
 */
public class RJStatusPanelTest {

	StandInSession session;

	@Before
	public void startServer() throws Exception {
		session = new StandInSession();
		session.init();
	}

	@After
	public void stopServer() throws Exception {
		session.close();
	}

	@Test(timeout = 60000)
	public void opensOnIdentityAndItsTabsShow() throws Exception {
		RJStatusPanel status = open(session);
		assertTrue(status.getActiveComPanel() instanceof RJIdentityPanel);

		JTabbedPane tabs = (JTabbedPane) status.getComponent(0);
		assertEquals(6, tabs.getTabCount());
		// device health, audit log, audit log transfer, account (the system tab: RJSystemPanelTest)
		int[] shown = {RJStatusPanel.TAB_DEVHEALTH, 3, 4, 5};
		for (int i = 0; i < shown.length; i++) {
			tabs.setSelectedIndex(shown[i]);
			// a tab that can't show puts the previous one back
			assertEquals(tabs.getTitleAt(shown[i]), shown[i], tabs.getSelectedIndex());
			assertEquals(tabs.getComponentAt(shown[i]), status.getActiveComPanel());
			assertEquals(shown[i] == RJStatusPanel.TAB_DEVHEALTH, status.isSelDevHelTab());
		}
	}

	/** The status panel, built and shown as RJBasePanel.makePanel does for its button. */
	public static RJStatusPanel open(StandInSession session) {
		RJBasePanel base = session.basePanel();
		session.showFrame();
		RJStatusPanel status = new RJStatusPanel(session.dc);
		status.setParent(base);
		assertTrue(status.showPanel(false));
		return status;
	}
}
