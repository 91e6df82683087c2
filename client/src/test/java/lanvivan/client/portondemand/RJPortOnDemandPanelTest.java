package lanvivan.client.portondemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.StandInSession;
import lanvivan.client.snmpinformation.RJInstallFuncPanel;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.PodgetOnDemandPortGroupInfo;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/** The Port On Demand tab of the install panel, begun behind its key check. */
public class RJPortOnDemandPanelTest {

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
	public void restrictedPortGroupReachesTheStandInAndItsReleaseWantsALicence() throws Exception {
		RJInstallFuncPanel install = session.openInModify(15, RJInstallFuncPanel.class, "(110-5084)");
		JTabbedPane tabs = (JTabbedPane) StandInSession.find(install, JTabbedPane.class, new ArrayList<>()).get(0);
		RJPortOnDemandPanel panel = (RJPortOnDemandPanel) StandInSession.find(install, RJPortOnDemandPanel.class, new ArrayList<>()).get(0);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedComponent(panel));
		// one licence row a port type, each with the past records of its uninstalled licences
		assertEquals(3, panel.m_PortInf.getLicenseList().size());
		RJPortOnDemandLicenseInf fibre = (RJPortOnDemandLicenseInf) panel.m_PortInf.getLicenseList().get(0);
		assertEquals(0, fibre.getUninstalled().length);
		assertEquals(4, fibre.Released);
		// the adapter under its port type, its port groups under it, both released
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < panel.m_PackageTree.getRowCount(); i++) {
				panel.m_PackageTree.expandRow(i);
			}
		});
		assertEquals("Subsystem/Fibre/1A/0(Release),1(Release)", tree(panel));
		assertEquals("CL1-A,CL1-B", ((RJPortOnDemandModeInf) ((RJPortOnDemandCHAInf) panel.m_PortInf.getModeList().get(0)).PortGroupArray.get(0)).getPortName());

		// group 1 restricted after the confirmation
		assertEquals(Arrays.asList("(8310-59019)"), choose(panel, 4, 0));
		// Apply: the confirmation, then the end of the apply
		SwingUtilities.invokeLater(() -> panel.m_ApplyBtn.doClick());
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), Messages.answerNext(2));
		PodgetOnDemandPortGroupInfo[] groups = ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getOnDemandPortGroupInfo();
		assertTrue(groups[0].isRelease);
		assertFalse(groups[1].isRelease);
		SwingUtilities.invokeAndWait(() -> panel.m_PackageTree.expandRow(2));
		assertEquals("Subsystem/Fibre/1A/0(Release),1(Restrict)", tree(panel));

		// releasing it again needs port licences, and none is installed
		assertEquals(Arrays.asList("(8310-55042)"), choose(panel, 4, 0));
	}

	/** The tree's nodes from the root down its first children, the last level's names joined. */
	static String tree(RJPortOnDemandPanel panel) throws Exception {
		String[] path = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			TreeNode node = (TreeNode) panel.m_PackageTree.getModel().getRoot();
			StringBuilder s = new StringBuilder(node.toString());
			while (node.getChildCount() > 0 && node.getChildAt(0).getChildCount() > 0) {
				node = node.getChildAt(0);
				s.append('/').append(node);
			}
			s.append('/');
			for (int i = 0; i < node.getChildCount(); i++) {
				s.append(i > 0 ? "," : "").append(node.getChildAt(i));
			}
			path[0] = s.toString();
		});
		return path[0];
	}

	/** Right-clicks the tree's row and chooses the item of the menu that opens; the codes of the messages that follow, answered with OK. */
	static List<String> choose(RJPortOnDemandPanel panel, int row, int item) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Rectangle r = panel.m_PackageTree.getRowBounds(row);
			panel.m_PackageTree.dispatchEvent(new MouseEvent(panel.m_PackageTree, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON3_DOWN_MASK,
					r.x + 2, r.y + 2, 1, true, MouseEvent.BUTTON3));
		});
		JPopupMenu menu = null;
		for (Window w : Window.getWindows()) {
			for (Component c : w.isShowing() ? StandInSession.find(w, JPopupMenu.class, new ArrayList<>()) : new ArrayList<Component>()) {
				menu = c.isShowing() ? (JPopupMenu) c : menu;
			}
		}
		JMenuItem chosen = (JMenuItem) menu.getComponent(item);
		SwingUtilities.invokeLater(() -> chosen.doClick());
		return Messages.answerNext(1);
	}
}
