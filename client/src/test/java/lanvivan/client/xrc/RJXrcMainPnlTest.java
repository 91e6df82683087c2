package lanvivan.client.xrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.hpav.pav.RJMainFramePanel;

/** The XRC tab of the alias volume frame that RJBasePanel's HPAV button opens. */
public class RJXrcMainPnlTest {

	static StandInSession session;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		session.showFrame();
		session.init();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		session.close();
	}

	@Test(timeout = 60000)
	public void xrcTabReadsTheStandInsOptions() throws Exception {
		RJBasePanel base = session.basePanel();
		RJMainFramePanel frame = new RJMainFramePanel(session.dc);
		frame.setParent(base);
		assertTrue(frame.showPanel(false));
		JTabbedPane tabs = (JTabbedPane) frame.getComponent(0);
		// the fourth tab, after the alias volume, volume security and LDEV guard tabs
		assertEquals(4, tabs.getTabCount());
		assertTrue(((JPanel) tabs.getComponentAt(3)).getComponent(0) instanceof RJXrcMainPnl);
		assertEquals("XRC Replication", tabs.getTitleAt(3));
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(3));
		assertTrue(frame.getActiveComPanel() instanceof RJXrcMainPnl);
		// the frame's refresh reads the selected tab's options again
		assertTrue(frame.showPanel(false));
	}
}
