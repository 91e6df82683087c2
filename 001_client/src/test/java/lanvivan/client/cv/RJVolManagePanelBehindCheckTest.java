package lanvivan.client.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.com.RJComCellDat;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.StandInSession;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.CVSgetAllVolInfoLong;
import lanvivan.serverex.data.CVSgetVolInfoLong;
import lanvivan.serverex.data.LUNMgetAllLDEVStatus;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The volume management jobs behind the licence check: the panel that RJBasePanel opens for its
 * Volume Manager button.
 */
public class RJVolManagePanelBehindCheckTest {

	StandInSession session;
	RJDataControl dc;
	RJBasePanel base;
	JFrame frame = new JFrame();
	JFrame own = new JFrame();
	/** The texts of the message dialogs that the answerer closed. */
	static List<String> messages = new CopyOnWriteArrayList<String>();

	@BeforeClass
	public static void startAnswerer() {
		Thread answerer = new Thread(RJVolManagePanelBehindCheckTest::answer);
		answerer.setDaemon(true);
		answerer.start();
	}

	/** Called at the start of each test, under its timeout: a stand-in of its own. */
	void start() throws Exception {
		session = new StandInSession();
		frame.add(session.applet);
		frame.setSize(820, 700);
		frame.setVisible(true);
		session.init();
		dc = session.dc;
		base = session.basePanel();
	}

	@After
	public void stop() throws Exception {
		frame.dispose();
		own.dispose();
		if (session != null) {
			session.close();
		}
	}

	/** The user: presses OK on each modal dialog that the jobs open, noting the messages. */
	static void answer() {
		while (true) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && Messages.showing(w) && ((JDialog) w).isModal()) {
					AbstractButton ok = button((JDialog) w, "OK");
					JOptionPane pane = pane(((JDialog) w).getContentPane());
					if (pane != null) {
						messages.add(String.valueOf(pane.getMessage()));
					}
					if (ok != null) {
						SwingUtilities.invokeLater(ok::doClick);
					}
				}
			}
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	static AbstractButton button(Container c, String text) {
		for (Component k : c.getComponents()) {
			AbstractButton found = k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()) ? (AbstractButton) k
					: k instanceof Container ? button((Container) k, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static JOptionPane pane(Container c) {
		for (Component k : c.getComponents()) {
			JOptionPane found = k instanceof JOptionPane ? (JOptionPane) k : k instanceof Container ? pane((Container) k) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The custom volume tab of the volume panel, opened in modify mode in a frame of its own. */
	RJCVSPanel openCustomVolumes() {
		RJVolManagePanel panel = new RJVolManagePanel(dc);
		panel.setParent(base);
		own.add(panel);
		own.setSize(820, 700);
		own.setVisible(true);
		assertTrue(panel.showPanel(true));
		return (RJCVSPanel) panel.m_ChildPanel[panel.m_TabPane.getSelectedIndex()];
	}

	/** Selects the VDEV node of the tree, as a click on it does, which lists its volumes. */
	static void selectVdev(RJCVSPanel cvs, String name) {
		JTree tree = tree(cvs);
		DefaultMutableTreeNode leaf = ((DefaultMutableTreeNode) tree.getModel().getRoot()).getFirstLeaf();
		while (!name.equals(leaf.toString())) {
			leaf = leaf.getNextLeaf();
		}
		tree.setSelectionPath(new TreePath(leaf.getPath()));
	}

	/** Selects the volume's row of the table, as a click on it does; its row. */
	static int select(RJCVSPanel cvs, String culdev) {
		for (int r = 0; r < cvs.table.getRowCount(); r++) {
			if (culdev.equals(((RJComCellDat) cvs.table.getValueAt(r, 1)).getUserObject())) {
				cvs.table.setRowSelectionInterval(r, r);
				return r;
			}
		}
		return -1;
	}

	/** The stand-in's status of the LDEV, read through the session object. */
	int status(int cu, int ldev) throws Exception {
		for (LUNMgetAllLDEVStatus s : ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAllLDEVStatus()) {
			if (s.nLogicalDeviceCU == cu && s.nLogicalDeviceLDEV == ldev) {
				return s.nLDEVStatus;
			}
		}
		return -1;
	}

	/** The volumes of the stand-in's VDEV dg-pg-(vdev), read through the session object, as CU:LDEV. */
	String volumes(int dg, int pg, int vdev) throws Exception {
		String s = "";
		for (CVSgetAllVolInfoLong v : ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAllVolInfoLong()) {
			if (v.nDiskGroupNo == dg && v.nParityGroupNo == pg && v.nLogicalParityGroupNo == vdev) {
				for (CVSgetVolInfoLong vol : v.cvsAllVolInfoLongDataClass) {
					s += String.format("%02X:%02X ", vol.nCU, vol.nLDEV);
				}
			}
		}
		return s.trim();
	}

	/** Apply, confirmed, up to the program's end of it: its completion message once the stand-in has ended. */
	static void apply(RJCVSPanel cvs, String completion) throws Exception {
		messages.clear();
		cvs.jApplyButton_actionPerformed(null);
		while (!String.valueOf(messages).contains(completion)) {
			Thread.sleep(100);
		}
	}

	@Test(timeout = 60000)
	public void volumePanelShowsTheCustomVolumeTreeOfTheStandIn() throws Exception {
		start();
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

	@Test(timeout = 90000)
	public void deletedVolumeLeavesTheStandInsVdev() throws Exception {
		start();
		RJCVSPanel cvs = openCustomVolumes();
		assertEquals("00:04 00:05 00:06 00:07", volumes(1, 2, 2));
		selectVdev(cvs, "1-2-(2)");
		int r = select(cvs, "00:05");
		// Volume to Space, confirmed in its dialog, then Apply, confirmed
		cvs.MenuVolToSpace_actionPerformed(null);
		assertEquals("Free", ((RJComCellDat) cvs.table.getValueAt(r, 1)).getUserObject());
		apply(cvs, "9002");
		assertEquals("00:04 00:06 00:07", volumes(1, 2, 2));
	}

	@Test(timeout = 90000)
	public void initializedVdevIsEmptiedInTheStandIn() throws Exception {
		start();
		RJCVSPanel cvs = openCustomVolumes();
		selectVdev(cvs, "1-2-(2)");
		// Volume Initialize from the VDEV's popup menu, confirmed, then Apply, confirmed
		cvs.PopSelPath = tree(cvs).getSelectionPath();
		cvs.MenuVolInit.doClick();
		apply(cvs, "9002");
		assertEquals("", volumes(1, 2, 2));
		assertEquals("00:00 00:01 00:02 00:03", volumes(1, 1, 1));
	}

	@Test(timeout = 150000)
	public void formattedVolumeIsNormalAgainInTheStandIn() throws Exception {
		start();
		RJCVSPanel cvs = openCustomVolumes();
		selectVdev(cvs, "1-2-(2)");
		// in the status view, Blockade on 0:04, confirmed, and Apply: a blocked volume
		cvs.statusButton.doClick();
		select(cvs, "00:04");
		cvs.MenuBlockade_actionPerformed(null);
		apply(cvs, "9002");
		assertEquals(2, status(0, 4));
		// Format on it, confirmed, and Apply
		select(cvs, "00:04");
		cvs.MenuTblFormat_actionPerformed(null);
		apply(cvs, "59334");
		assertEquals(1, status(0, 4));
	}

	@Test(timeout = 90000)
	public void installedVolumeReachesTheStandIn() throws Exception {
		start();
		openCustomVolumes();
		// what Apply sends for a volume of the Install CV wizard (whose free area the stand-in does
		// not model): 0:08 of 2097152 blocks in VDEV 1-2-(2), free index 0, as CVSApply hands them on
		dc.addCV(1, 2, 2, 0, 0, 8, 2097152, 0, 2, "OPEN-V", dc.getChangeTbl().getEmuFlg("OPEN-V"));
		assertTrue(dc.CVSApplyStart());
		dc.waitDC();
		assertEquals(Arrays.asList(0, 0), dc.getEndStatus());
		assertTrue(volumes(1, 2, 2).contains("00:08"));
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
