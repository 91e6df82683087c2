package lanvivan.client.hur;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;
import lanvivan.serverex.data.HURgetAllJNLGrps;

/**
 * The journal group tab of the function panel that RJBasePanel opens for journal copy, on the
 * stand-in session begun behind the licence check.
 */
public class RJHurJournalPanelTest {

	StandInSession session;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.init();
		session.showFrame();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	/** The journal tab asks the session for its journal groups, as its showPanel does first. */
	@Test(timeout = 60000)
	public void journalTabGetsTheJournalGroups() throws Exception {
		RJHurFuncPanel panel = new RJHurFuncPanel(session.dc);
		session.applet.getContentPane().add(panel);
		session.frame.validate();
		RJHurChildPanelJNL journalTab = (RJHurChildPanelJNL) panel.hurChildPanels[0];

		ArrayList output = new ArrayList();
		assertTrue(journalTab.getData(new int[] {1}, output));
		assertTrue(output.get(0) instanceof HURgetAllJNLGrps);
	}
}
