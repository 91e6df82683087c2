package lanvivan.client.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import javax.swing.JTree;
import javax.swing.MenuSelectionManager;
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
		// the volume manager's keys marked installed, behind the stand-in's key check, which refuses them
		session.installKeys("521", "511");
	}

	@After
	public void stop() throws Exception {
		frame.dispose();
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

	/**
	 * The custom volume tab of the volume manager, which the base panel's button opens (makePanel), in
	 * modify mode, which the base panel's lock button sets on, its confirmation answered.
	 */
	RJCVSPanel openCustomVolumes() throws Exception {
		RJVolManagePanel panel = (RJVolManagePanel) session.open(base, 2);
		java.lang.reflect.Field field = RJBasePanel.class.getDeclaredField("m_BaseExcluLockBtn");
		field.setAccessible(true);
		JToggleButton lock = (JToggleButton) field.get(base);
		SwingUtilities.invokeLater(lock::doClick);
		while (!lock.isEnabled() || !lock.isSelected()) {
			Thread.sleep(50);
		}
		RJCVSPanel[] cvs = new RJCVSPanel[1];
		SwingUtilities.invokeAndWait(() -> cvs[0] = customVolumeTab(panel));
		session.settle();
		return cvs[0];
	}

	/** The custom volume tab selected (the open volume key gives the LUSE tab first); its panel. */
	static RJCVSPanel customVolumeTab(RJVolManagePanel panel) {
		int tab = 0;
		while (!(panel.m_ChildPanel[tab] instanceof RJCVSPanel)) {
			tab++;
		}
		panel.m_TabPane.setSelectedIndex(tab);
		return (RJCVSPanel) panel.m_ChildPanel[tab];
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

	/** A right click on the component at the rectangle, as it opens the component's own popup menu. */
	static void rightClick(Component c, Rectangle at) throws Exception {
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, InputEvent.BUTTON3_DOWN_MASK,
				at.x + 5, at.y + 5, 1, true, MouseEvent.BUTTON3)));
	}

	/** The VDEV node's own popup menu, as a right click on the node opens it. */
	static void vdevMenu(RJCVSPanel cvs, String name) throws Exception {
		selectVdev(cvs, name);
		JTree tree = tree(cvs);
		rightClick(tree, tree.getPathBounds(tree.getSelectionPath()));
	}

	/**
	 * The item of the showing popup menu pressed, the menu closing, on the event thread, as its dialogs
	 * are modal; true in the array once its job has returned.
	 */
	static boolean[] press(JMenuItem item) throws Exception {
		for (int i = 0; i < 50 && !item.isShowing(); i++) {
			Thread.sleep(100);
		}
		assertTrue(item.getText(), item.isShowing() && item.isEnabled());
		boolean[] done = new boolean[1];
		SwingUtilities.invokeLater(() -> {
			MenuSelectionManager.defaultManager().clearSelectedPath();
			item.doClick();
			done[0] = true;
		});
		return done;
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

	/** The volumes of the stand-in's VDEV dg-pg-(vdev), read through the session object, as CU:LDEV, its free area as Free. */
	String volumes(int dg, int pg, int vdev) throws Exception {
		String s = "";
		for (CVSgetAllVolInfoLong v : ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAllVolInfoLong()) {
			if (v.nDiskGroupNo == dg && v.nParityGroupNo == pg && v.nLogicalParityGroupNo == vdev) {
				for (CVSgetVolInfoLong vol : v.cvsAllVolInfoLongDataClass) {
					s += vol.nLocationStatus == 3 ? "Free " : String.format("%02X:%02X ", vol.nCU, vol.nLDEV);
				}
			}
		}
		return s.trim();
	}

	/** The showing dialog of the type, once it shows. */
	static Window showing(Class type) throws Exception {
		while (true) {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && Messages.showing(w)) {
					return w;
				}
			}
			Thread.sleep(100);
		}
	}

	/** Make Volume's LDEV step: its first n volumes from the LDEV grid's cell 08 of CU 1 on, then Next. */
	static void fromCu1Ldev08(int n) throws Exception {
		RJCVSVolInitSub1LDEV ids = (RJCVSVolInitSub1LDEV) showing(RJCVSVolInitSub1LDEV.class);
		SwingUtilities.invokeAndWait(() -> {
			ids.SelCUNumCBox.setSelectedIndex(1);
			ids.NVTable.setRowSelectionInterval(0, n - 1);
			ids.LDEVTable.changeSelection(0, 8, false, false);
			ids.LDEVTable.dispatchEvent(new MouseEvent(ids.LDEVTable, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		});
		SwingUtilities.invokeLater(ids.jNextBtn::doClick);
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
		RJCVSPanel cvs = customVolumeTab(panel);
		assertTrue(panel.showPanel(false));
		JTree tree = tree(cvs);
		Object root = tree.getModel().getRoot();
		assertEquals(1, tree.getModel().getChildCount(root));
		assertEquals("Box 1", tree.getModel().getChild(root, 0).toString());
	}

	@Test(timeout = 90000)
	public void allCbwDialogOfAPanelInNoShowingFrameHasItsButtons() throws Exception {
		start();
		RJVolManagePanel panel = new RJVolManagePanel(dc);
		panel.setParent(base);
		RJCVSPanel cvs = customVolumeTab(panel);
		assertTrue(panel.showPanel(false));
		// All CBW, its confirmation answered: the panel in no frame, its dialog's owner is not showing
		boolean[] done = new boolean[1];
		SwingUtilities.invokeLater(() -> {
			cvs.MenuAllCBW_actionPerformed(null);
			done[0] = true;
		});
		Window dialog = showing(RJCVSAllCtrlBlockWriteDlg.class);
		AbstractButton ok = button(dialog, "OK");
		if (ok == null) {
			SwingUtilities.invokeAndWait(dialog::dispose);
		}
		assertNotNull("the dialog's OK button", ok);
		while (!done[0]) {
			Thread.sleep(100);
		}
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
		assertEquals("00:04 00:06 00:07 Free", volumes(1, 2, 2));
	}

	@Test(timeout = 90000)
	public void vdevHoldingAPoolVolumeIsNotInitialized() throws Exception {
		start();
		RJCVSPanel cvs = openCustomVolumes();
		// Volume Initialize from the VDEV's popup menu: 1-2-(2) holds 0:07, a volume of pool 0, so it is refused
		vdevMenu(cvs, "1-2-(2)");
		messages.clear();
		boolean[] done = press(cvs.MenuVolInit);
		while (!done[0]) {
			Thread.sleep(100);
		}
		assertTrue(String.valueOf(messages), String.valueOf(messages).contains("3010-5055"));
		assertEquals("00:04 00:05 00:06 00:07", volumes(1, 2, 2));
	}

	@Test(timeout = 150000)
	public void volumesMadeThroughTheVdevMenuReachTheStandIn() throws Exception {
		start();
		// the mainframe volumes' key too, which the menus of the 3390-3 VDEV check
		session.installKeys("521", "510", "511");
		RJCVSPanel cvs = openCustomVolumes();
		// Make Volume from the VDEV's popup menu: its volumes go, volumes of 5 and 4 cylinders set, one of 1000 refused
		vdevMenu(cvs, "1-3-(3)");
		boolean[] done = press(cvs.MenuMakeVol);
		RJCVSInstallCVSub sizes = (RJCVSInstallCVSub) showing(RJCVSInstallCVSub.class);
		messages.clear();
		for (String cyl : new String[] {"1000", "5", "4"}) {
			SwingUtilities.invokeAndWait(() -> {
				sizes.jSetSizeTxtField.setText(cyl);
				sizes.jSetBtn.doClick();
			});
		}
		assertTrue(String.valueOf(messages), String.valueOf(messages).contains("3010-5040"));
		SwingUtilities.invokeLater(sizes.jNextBtn::doClick);
		// the two volumes as 1:08 and 1:09; then Next and the result's OK
		fromCu1Ldev08(2);
		RJCVSVolInitSub3Result result = (RJCVSVolInitSub3Result) showing(RJCVSVolInitSub3Result.class);
		SwingUtilities.invokeLater(result.jOKBtn::doClick);
		while (!done[0]) {
			Thread.sleep(100);
		}
		apply(cvs, "9002");
		assertEquals("01:08 01:09 Free", volumes(1, 3, 3));
		// the panel's reload shows them with their sizes
		selectVdev(cvs, "1-3-(3)");
		assertEquals("5 Cyl ", ((RJComCellDat) cvs.table.getValueAt(select(cvs, "01:08"), 3)).getUserObject());
		assertEquals("4 Cyl ", ((RJComCellDat) cvs.table.getValueAt(select(cvs, "01:09"), 3)).getUserObject());
	}

	@Test(timeout = 150000)
	public void anSsidSetInTheSsidStepIsNoLongerOfferedWhereNoCuHasAnSsid() throws Exception {
		start();
		session.installKeys("521", "510", "511");
		// a storage system whose CUs 0 and 1 have no SSID range yet
		Object server = session.registry.lookup(RmiStandInServer.SESSION_NAME);
		java.lang.reflect.Method table = server.getClass().getDeclaredMethod("table", String.class);
		table.setAccessible(true);
		((java.util.Map) ((List) table.invoke(server, "ssid")).get(0)).put("SSID", new int[][] {{}, {}});
		RJCVSPanel cvs = openCustomVolumes();
		// Make Volume on 1-3-(3): one volume of 5 cylinders as 1:08, then Next to the SSID step
		vdevMenu(cvs, "1-3-(3)");
		boolean[] done = press(cvs.MenuMakeVol);
		RJCVSInstallCVSub sizes = (RJCVSInstallCVSub) showing(RJCVSInstallCVSub.class);
		SwingUtilities.invokeAndWait(() -> {
			sizes.jSetSizeTxtField.setText("5");
			sizes.jSetBtn.doClick();
		});
		SwingUtilities.invokeLater(sizes.jNextBtn::doClick);
		fromCu1Ldev08(1);
		// SSID 0006 set on the range's row: the list no longer offers it
		RJCVSVolInitSub2SSID ssid = (RJCVSVolInitSub2SSID) showing(RJCVSVolInitSub2SSID.class);
		boolean[] offered = new boolean[1];
		SwingUtilities.invokeAndWait(() -> {
			ssid.table.setRowSelectionInterval(0, 0);
			ssid.table.dispatchEvent(new MouseEvent(ssid.table, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
			ssid.m_SSIDComb.setSelectedItem("0006");
			ssid.jSetBtn.doClick();
			offered[0] = ((javax.swing.DefaultComboBoxModel) ssid.m_SSIDComb.getModel()).getIndexOf("0006") >= 0;
		});
		SwingUtilities.invokeLater(ssid.jCancelBtn::doClick);
		while (!done[0]) {
			Thread.sleep(100);
		}
		assertFalse(offered[0]);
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

	@Test(timeout = 150000)
	public void customVolumesInstalledInFreedSpaceReachTheStandIn() throws Exception {
		start();
		RJCVSPanel cvs = openCustomVolumes();
		// Volume to Space on 0:05 and 0:06, confirmed, and Apply: their space stands free
		selectVdev(cvs, "1-2-(2)");
		int last = select(cvs, "00:06");
		cvs.table.setRowSelectionInterval(select(cvs, "00:05"), last);
		rightClick(cvs.table, cvs.table.getCellRect(last, 1, true));
		boolean[] spaced = press(cvs.MenuVolToSpace);
		while (!spaced[0]) {
			Thread.sleep(100);
		}
		apply(cvs, "9002");
		assertEquals("00:04 00:07 Free", volumes(1, 2, 2));

		// Install CV from the free area's popup menu: volumes of 1000 and 500 MB set, one of 5000 MB refused
		selectVdev(cvs, "1-2-(2)");
		int free = select(cvs, "Free");
		rightClick(cvs.table, cvs.table.getCellRect(free, 1, true));
		boolean[] done = press(cvs.MenuFreeInstallCV);
		RJCVSOpenVDlg sizes = (RJCVSOpenVDlg) showing(RJCVSOpenVDlg.class);
		messages.clear();
		for (String mb : new String[] {"1000", "500", "5000"}) {
			SwingUtilities.invokeAndWait(() -> {
				sizes.m_SetPnl.SSNMBTextField.setText(mb);
				sizes.m_SetPnl.SSNNumTextField.setText("1");
				sizes.SetBtn.doClick();
			});
		}
		assertTrue(String.valueOf(messages), String.valueOf(messages).contains("3010-5040"));
		SwingUtilities.invokeLater(sizes.NextBtn::doClick);
		// the two volumes as 0:08 and 0:09, from the LDEV grid's cell 08 of CU 0; then Next and the
		// result's OK
		RJCVSInstallCVSub2LDEV ids = (RJCVSInstallCVSub2LDEV) showing(RJCVSInstallCVSub2LDEV.class);
		SwingUtilities.invokeAndWait(() -> {
			ids.CVTable.setRowSelectionInterval(0, 1);
			ids.LDEVTable.changeSelection(0, 8, false, false);
			ids.LDEVTable.dispatchEvent(new MouseEvent(ids.LDEVTable, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		});
		SwingUtilities.invokeLater(ids.jNextBtn::doClick);
		while (!done[0]) {
			Thread.sleep(100);
		}
		apply(cvs, "9002");
		assertEquals("00:04 00:07 00:08 00:09 Free", volumes(1, 2, 2));
		// the panel's reload shows them with their sizes
		selectVdev(cvs, "1-2-(2)");
		assertTrue(String.valueOf(((RJComCellDat) cvs.table.getValueAt(select(cvs, "00:08"), 3)).getUserObject()).startsWith("1000."));
		assertTrue(String.valueOf(((RJComCellDat) cvs.table.getValueAt(select(cvs, "00:09"), 3)).getUserObject()).startsWith("500."));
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
