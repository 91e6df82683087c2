package lanvivan.client.port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataGroupPath;
import lanvivan.client.data.StandInSession;
import lanvivan.client.lunpns.RJLunGdata;

/**
 * The LU manager panel, built and shown as RJBasePanel.makePanel does for its button: its first tab
 * reads the LU paths from the stand-in.
 */
public class RJLUNMPanelTest {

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
	public void showPanelReadsTheLUPaths() throws Exception {
		RJBasePanel base = session.basePanel();
		session.showFrame();
		RJLUNMPanel panel = new RJLUNMPanel(session.dc);
		panel.setParent(base);
		assertTrue(panel.showPanel(false));

		// the stand-in's host group 0 of port 0 holds LUN 0 to 3
		RJDataGroupPath group = (RJDataGroupPath) RJLunGdata.getPPath(0).getPathList().get(0);
		assertEquals(0, group.getGroupID());
		assertEquals(4, group.getPathList().size());
	}
}
