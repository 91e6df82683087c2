package lanvivan.client.identity;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;
import lanvivan.client.status.RJStatusPanelTest;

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
		RJIdentityPanel identity = (RJIdentityPanel) RJStatusPanelTest.open(session).getActiveComPanel();
		assertEquals("64015", identity.m_SerialNumLabel.getText());
	}
}
