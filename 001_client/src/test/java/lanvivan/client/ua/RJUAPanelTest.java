package lanvivan.client.ua;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;
import lanvivan.client.port.RJLUNMPanel;

/**
 * The authentication tab of the LU manager panel, which RJBasePanel opens: it lists the stand-in's
 * fibre target ports, each with its host group.
 */
public class RJUAPanelTest {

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

	static Component find(Container c, Class type) {
		for (Component child : c.getComponents()) {
			Component found = type.isInstance(child) ? child : child instanceof Container ? find((Container) child, type) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test(timeout = 60000)
	public void tabListsTheTargetPortsAndTheirHostGroups() throws Exception {
		RJLUNMPanel panel = new RJLUNMPanel(session.dc);
		panel.setParent(session.basePanel());
		session.showFrame();
		JTabbedPane tabs = (JTabbedPane) panel.getComponent(0);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(2));
		assertEquals(2, tabs.getSelectedIndex());

		TreeNode root = (TreeNode) ((JTree) find((Container) tabs.getComponentAt(2), JTree.class)).getModel().getRoot();
		assertEquals(4, root.getChildCount());
		assertEquals("CL1-A", root.getChildAt(0).toString());
		for (int i = 0; i < 4; i++) {
			assertEquals(1, root.getChildAt(i).getChildCount());
		}
	}
}
