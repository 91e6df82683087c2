package lanvivan.client.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;
import lanvivan.client.status.RJStatusPanel;
import lanvivan.client.status.RJStatusPanelTest;

/**
 * The system tab of the status panel: the stand-in's system and its port LEDs, drawn with the code
 * base's images/port_led.gif (the placeholder under stubs/codebase).
 */
public class RJSystemPanelTest {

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
	public void showsTheStandInsSystemAndItsPortLEDs() throws Exception {
		RJStatusPanel status = RJStatusPanelTest.open(session);
		JTabbedPane tabs = (JTabbedPane) status.getComponent(0);
		RJSystemPanel system = (RJSystemPanel) tabs.getComponentAt(2);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(2));
		assertEquals(system, status.getActiveComPanel());

		SwingUtilities.invokeAndWait(() -> {
			assertEquals("64015", system.itemLabel[1].getText());
			assertEquals("50-09-00/00", system.itemLabel[4].getText());
			// the version of the RMI server program
			assertEquals("50-09-00/00", system.itemLabel[5].getText());
			// the stand-in's ports CL1-A, CL1-B (cluster 1) and CL2-A (cluster 2) lit, 3A and 1C not
			assertLit(system, 0, 0, 0, "1A", true);
			assertLit(system, 0, 0, 4, "1B", true);
			assertLit(system, 1, 0, 0, "2A", true);
			assertLit(system, 0, 0, 1, "3A", false);
			assertLit(system, 0, 0, 8, "1C", false);
		});
		// the session goes on: the next tab shows
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(3));
		assertEquals(3, tabs.getSelectedIndex());
	}

	static void assertLit(RJSystemPanel system, int cluster, int board, int port, String name, boolean lit) {
		assertEquals(name, system.PortNameLabel[cluster][board][port].getText());
		assertEquals(name, lit, system.PortNameLabel[cluster][board][port].isEnabled());
		assertEquals(name, lit, system.LEDOnLabel[cluster][board][port].getParent() != null);
		if (lit) {
			assertTrue(system.LEDOnLabel[cluster][board][port].getIcon().getIconWidth() > 0);
		} else {
			assertFalse(system.LEDPanel[cluster][board][port].isAncestorOf(system.LEDOnLabel[cluster][board][port]));
		}
	}
}
