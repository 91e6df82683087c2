package lanvivan.client.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.status.RJStatusPanel;

/**
 * The identity tab, which the status panel shows first: the stand-in's storage system as the tab
 * shows it.
 */
public class RJIdentityPanelTest {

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
	public void showsTheStandInsSerialNumber() throws Exception {
		// the status panel, built and shown as RJBasePanel.makePanel does for its button
		RJBasePanel base = session.basePanel();
		session.showFrame();
		RJStatusPanel status = new RJStatusPanel(session.dc);
		status.setParent(base);
		assertTrue(status.showPanel(false));
		RJIdentityPanel identity = (RJIdentityPanel) status.getActiveComPanel();
		assertEquals("64015", identity.m_SerialNumLabel.getText());
	}
}
