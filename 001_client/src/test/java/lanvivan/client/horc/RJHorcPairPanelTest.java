package lanvivan.client.horc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;

/**
 * The remote copy pair tab of the function panel that RJBasePanel opens for HORC, on the stand-in
 * session begun behind the licence check.
 */
public class RJHorcPairPanelTest {

	StandInSession session;
	JFrame frame;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.init();
		frame = session.showFrame();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	/** The pair tab fetches all pairs from the session and builds its volume tree under the subsystem node. */
	@Test(timeout = 60000)
	public void pairTabGetsThePairsAndBuildsItsTree() throws Exception {
		RJHorcFuncPanel panel = new RJHorcFuncPanel(session.dc);
		session.applet.getContentPane().add(panel);
		frame.validate();
		RJHorcChildPanelPair pairTab = (RJHorcChildPanelPair) panel.horcChildPanels[0];

		assertNotNull(pairTab.getAllPairs(session.dc, session.dc.getControlDoing(), pairTab));
		pairTab.horcPairTreeDisplay();
		assertEquals(RJRmcpGuide.GuidstrSubsystem.getGuidance(), pairTab.horcPairTree.getModel().getRoot().toString());
	}
}
