package lanvivan.client.exdevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;

/**
 * The external device panel, opened as RJBasePanel opens it for its function button, on the stand-in's
 * configuration.
 */
public class DefaultFuncPanelTest {

	StandInSession session;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.init();
		// the data thread takes a request only once it waits for one: the applet's user is slower than this
		while (session.dc.getState() != Thread.State.WAITING) {
			Thread.sleep(10);
		}
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	static List<Component> find(Component c, Class type, List<Component> found) {
		if (type.isInstance(c)) {
			found.add(c);
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				find(child, type, found);
			}
		}
		return found;
	}

	@Test(timeout = 60000)
	public void opensWithItsThreeOperations() throws Exception {
		// the base panel first, as the applet opens it before any function button is pressed
		lanvivan.client.base.RJBasePanel base = session.basePanel();
		DefaultFuncPanel panel = new DefaultFuncPanel(session.dc);
		panel.setParent(base);
		session.applet.getContentPane().add(panel);
		session.showFrame();
		assertTrue(panel.showPanel(false));

		// the panel builds its operations on a thread of its own
		List<Component> found = find(panel, JTabbedPane.class, new ArrayList<Component>());
		while (found.isEmpty() || ((JTabbedPane) found.get(0)).getTabCount() < 3) {
			Thread.sleep(100);
			found = find(panel, JTabbedPane.class, new ArrayList<Component>());
		}
		JTabbedPane tabs = (JTabbedPane) found.get(0);
		assertEquals(3, tabs.getTabCount());
		assertEquals("LU Operation", tabs.getTitleAt(0));
		assertEquals("Port Operation", tabs.getTitleAt(1));
		// the LU operation opens first, with the subsystem's tree of external ports
		while (find(tabs.getComponentAt(0), JTree.class, new ArrayList<Component>()).isEmpty()) {
			Thread.sleep(100);
		}
		JTree tree = (JTree) find(tabs.getComponentAt(0), JTree.class, new ArrayList<Component>()).get(0);
		assertEquals("Subsystem", tree.getModel().getRoot().toString());
	}
}
