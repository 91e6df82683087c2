package lanvivan.client.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;

/**
 * The performance monitor, opened as RJBasePanel opens it for its function button, on the stand-in's
 * configuration.
 */
public class RJHihPerformancePanelTest {

	StandInSession session;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.initIdle();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	@Test(timeout = 60000)
	public void opensWithThePhysicalViewOfTheParityGroupsAndTheMonitoringSwitch() throws Exception {
		// the base panel first, as the applet opens it before any function button is pressed
		lanvivan.client.base.RJBasePanel base = session.basePanel();
		RJHihPerformancePanel panel = new RJHihPerformancePanel(session.dc);
		panel.setParent(base);
		session.applet.getContentPane().add(panel);
		session.showFrame();
		assertTrue(panel.showPanel(false));

		List<String> labels = new ArrayList<String>();
		for (Component c : StandInSession.find(panel, JLabel.class, new ArrayList<Component>())) {
			labels.add(((JLabel) c).getText());
		}
		assertTrue(labels.contains("Performance Monitor"));
		// the stand-in's monitor is off: the switch view shows it disabled
		assertTrue(labels.toString(), labels.contains("Disable"));
		JTree tree = (JTree) StandInSession.find(panel, JTree.class, new ArrayList<Component>()).get(0);
		assertEquals("Subsystem", tree.getModel().getRoot().toString());
		// the subsystem is shown expanded with its parts; its array groups are the stand-in's parity groups
		Object root = tree.getModel().getRoot();
		Object groups = tree.getModel().getChild(root, 0);
		assertEquals("Array Group", groups.toString());
		tree.expandPath(new javax.swing.tree.TreePath(new Object[] {root, groups}));
		assertEquals(3, tree.getModel().getChildCount(groups));
		assertEquals("1-1", tree.getModel().getChild(groups, 0).toString());
		assertEquals("1-2", tree.getModel().getChild(groups, 1).toString());
	}
}
