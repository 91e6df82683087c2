package lanvivan.client.baseinfo;

import static org.junit.Assert.assertEquals;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.baseinfo.com.RJBaseInfoAbsTabPanel;
import lanvivan.client.data.StandInSession;

/**
 * The basic information frame, opened as RJBasePanel's basic information button opens it: its
 * tabs list the stand-in's ports, LU paths and LDEVs.
 */
public class RJBaseInfoFrameTest {

	StandInSession session;
	RJBaseInfoFrame frame;

	@Before
	public void startServer() throws Exception {
		session = new StandInSession();
		session.showFrame();
		session.init();
	}

	@After
	public void stopServer() throws Exception {
		frame.dispose();
		session.close();
	}

	@Test(timeout = 60000)
	public void tabsListTheStandInsConfiguration() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new RJBaseInfoFrame(session.dc, session.basePanel());
			frame.setVisible(true);
		});
		JTabbedPane tabs = frame.getM_MainTabPane();
		int[] rows = new int[3];
		for (int i = 0; i < 3; i++) {
			final int tab = i;
			SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tab));
			rows[i] = ((RJBaseInfoAbsTabPanel) tabs.getComponentAt(i)).getModel().getRowCount();
		}
		// 9 ports (adapters 1A and 2B, and the external port of 2A), 4 LU paths, 8 LDEVs
		assertEquals(9, rows[0]);
		assertEquals(4, rows[1]);
		assertEquals(8, rows[2]);
	}
}
