package lanvivan.client.ecopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.StandInSession;
import lanvivan.client.ecopy.gui.RJECopyFuncPanel;

/** The eCopy panel that RJBasePanel's eCopy button opens, in the base panel in the applet's frame. */
public class RJECopyFuncPanelTest {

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
	public void panelListsTheStandInsFibrePortsAsFree() throws Exception {
		RJBasePanel base = session.basePanel();
		RJECopyFuncPanel[] panel = new RJECopyFuncPanel[1];
		// as RJBasePanel.makePanel on the event thread: made, added, shown
		SwingUtilities.invokeAndWait(() -> {
			session.applet.getContentPane().add(base);
			panel[0] = new RJECopyFuncPanel(session.dc);
			panel[0].setParent(base);
			base.add(panel[0], 0);
			session.applet.validate();
			assertTrue(panel[0].showPanel(false));
		});
		// the ports of the stand-in's fibre adapter (package type 0x2C), in no port group yet, once listed
		TreeNode[] free = new TreeNode[1];
		while (free[0] == null || free[0].getChildCount() == 0) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> {
				TreeNode root = (TreeNode) ((JTree) StandInSession.find(panel[0], JTree.class, new ArrayList<>()).get(0)).getModel().getRoot();
				free[0] = root.getChildCount() > 0 ? root.getChildAt(0) : null;
			});
		}
		assertEquals(4, free[0].getChildCount());
		assertEquals("CL1-A", free[0].getChildAt(0).toString());
	}
}
