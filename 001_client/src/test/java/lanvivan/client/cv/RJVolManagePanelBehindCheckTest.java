package lanvivan.client.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JTree;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.StandInSession;

/**
 * The volume management jobs behind the licence check: the panel that RJBasePanel opens for its
 * Volume Manager button.
 */
public class RJVolManagePanelBehindCheckTest {

	static StandInSession session;
	static RJDataControl dc;
	static RJBasePanel base;
	static JFrame frame;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		frame = new JFrame();
		frame.add(session.applet);
		frame.setSize(820, 700);
		frame.setVisible(true);
		session.init();
		dc = session.dc;
		base = session.basePanel();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		frame.dispose();
		session.close();
	}

	@Test(timeout = 60000)
	public void volumePanelShowsTheCustomVolumeTreeOfTheStandIn() throws Exception {
		RJVolManagePanel panel = new RJVolManagePanel(dc);
		panel.setParent(base);
		assertTrue(panel.showPanel(false));
		// the stand-in holds no LUSE or pool licence key: the custom volume tab is the one selected
		RJCVSPanel cvs = (RJCVSPanel) panel.m_ChildPanel[panel.m_TabPane.getSelectedIndex()];
		JTree tree = tree(cvs);
		Object root = tree.getModel().getRoot();
		assertEquals(1, tree.getModel().getChildCount(root));
		assertEquals("Box 1", tree.getModel().getChild(root, 0).toString());
	}

	static JTree tree(Container c) {
		for (Component k : c.getComponents()) {
			JTree found = k instanceof JTree ? (JTree) k : k instanceof Container ? tree((Container) k) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
