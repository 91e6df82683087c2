package lanvivan.client.horc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComWaitingDialog;
import lanvivan.client.data.StandInSession;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.RMCPget1RCU;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The remote copy function panels that RJBasePanel opens for HORC, HRC and open device manager, on
 * the stand-in session begun behind the licence check; the tests open them as the base panel's
 * buttons do, behind the program product key check, and switch Modify on with its lock button.
 */
public class RJHorcPairPanelTest {

	StandInSession session;
	JFrame frame;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.init();
		frame = session.showFrame();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	/**
	 * Runs the action on the event thread, as a click does, until it returns; each message box
	 * shown meanwhile is answered with its first button and its text kept, each other dialog
	 * (but the waiting dialog) handed once to the handler.
	 */
	public static List<String> click(Runnable action, Consumer<Window> dialogs) throws Exception {
		List<String> messages = new ArrayList<>();
		List<Window> handled = new ArrayList<>();
		AtomicBoolean done = new AtomicBoolean();
		SwingUtilities.invokeLater(() -> {
			try {
				action.run();
			} finally {
				done.set(true);
			}
		});
		while (!done.get()) {
			for (Window w : Window.getWindows()) {
				if (!(w instanceof JDialog) || !Messages.showing(w) || handled.contains(w) || w instanceof RJComWaitingDialog) {
					continue;
				}
				handled.add(w);
				JOptionPane pane = (JOptionPane) first(w, JOptionPane.class);
				if (pane != null) {
					messages.add(String.valueOf(pane.getMessage()));
					SwingUtilities.invokeLater(() -> pane.setValue(pane.getOptions()[0]));
				} else {
					dialogs.accept(w);
				}
			}
			Thread.sleep(100);
		}
		return messages;
	}

	/** The first component of the type under c, or null. */
	public static Component first(Component c, Class type) {
		List<Component> found = StandInSession.find(c, type, new ArrayList<Component>());
		return found.isEmpty() ? null : found.get(0);
	}

	/** Clicks the button on the event thread as the user does, dialogs as in click. */
	public static List<String> click(AbstractButton button, Consumer<Window> dialogs) throws Exception {
		return click(() -> button.doClick(0), dialogs);
	}

	/** The base panel in the applet's frame, as the applet opens it. */
	public static RJBasePanel base(StandInSession session) throws Exception {
		RJBasePanel[] base = new RJBasePanel[1];
		SwingUtilities.invokeAndWait(() -> {
			base[0] = session.basePanel();
			session.applet.getContentPane().add(base[0]);
			session.applet.validate();
		});
		return base[0];
	}

	/**
	 * The function panel that the base panel's button of the function opens (its makePanel, the
	 * key check behind), or null where the base panel dropped it.
	 */
	public static RJComFuncPanel open(RJBasePanel base, int func) throws Exception {
		Method make = RJBasePanel.class.getDeclaredMethod("makePanel", ActionEvent.class, JToggleButton.class, int.class);
		make.setAccessible(true);
		JToggleButton button = new JToggleButton();
		button.setName(String.valueOf(func));
		button.setSelected(true);
		click(() -> {
			try {
				make.invoke(base, null, button, func);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}, w -> {});
		Field panel = RJBasePanel.class.getDeclaredField("m_ctlPanel");
		panel.setAccessible(true);
		return (RJComFuncPanel) panel.get(base);
	}

	/** Modify switched on with the base panel's lock button. */
	public static void modify(RJBasePanel base) throws Exception {
		Field lock = RJBasePanel.class.getDeclaredField("m_BaseExcluLockBtn");
		lock.setAccessible(true);
		click((AbstractButton) lock.get(base), w -> {});
	}

	/** Selects the tab as a click on it does; whether the tab shows. */
	public static boolean selectTab(RJComFuncPanel panel, int tab) throws Exception {
		JTabbedPane tabs = (JTabbedPane) first(panel, JTabbedPane.class);
		click(() -> tabs.setSelectedIndex(tab), w -> {});
		return tabs.getSelectedIndex() == tab;
	}

	/** The pair tab fetches all pairs from the session and builds its volume tree under the subsystem node. */
	@Test(timeout = 60000)
	public void pairTabGetsThePairsAndBuildsItsTree() throws Exception {
		RJHorcFuncPanel panel = new RJHorcFuncPanel(session.dc);
		session.applet.getContentPane().add(panel);
		frame.validate();
		RJHorcChildPanelPair pairTab = (RJHorcChildPanelPair) panel.horcChildPanels[0];

		assertNotNull(pairTab.getAllPairs(session.dc, session.dc.getControlDoing(), pairTab));
		pairTab.horcPairTreeDisplay();
		assertEquals(RJRmcpGuide.GuidstrSubsystem.getGuidance(), pairTab.horcPairTree.getModel().getRoot().toString());
	}

	/**
	 * Remote copy (function 5), mainframe remote copy (7) and open device manager (10), each
	 * opened from the other by the base panel's buttons, open at the first click ten times in a
	 * row, and so does each of their tabs.
	 */
	@Test(timeout = 400000)
	public void functionsAndTheirTabsOpenAtTheFirstClick() throws Exception {
		RJBasePanel base = base(session);
		Class[] panels = {RJHorcFuncPanel.class, RJHrcFuncPanel.class, RJHodmFuncPanel.class};
		int[] funcs = {5, 7, 10};
		for (int i = 0; i < 10; i++) {
			for (int f = 0; f < funcs.length; f++) {
				RJComFuncPanel panel = open(base, funcs[f]);
				// shown with its data read: no request of it is left running
				assertTrue("try " + i + ": " + panels[f].getSimpleName(), panels[f].isInstance(panel) && !session.dc.getControlDoing().getDoing());
				int count = ((JTabbedPane) first(panel, JTabbedPane.class)).getTabCount();
				for (int tab = 1; tab < count; tab++) {
					assertTrue("try " + i + ": " + panels[f].getSimpleName() + " tab " + tab, selectTab(panel, tab) && !session.dc.getControlDoing().getDoing());
				}
			}
		}
	}

	RMCPget1RCU[] standInRCUs(int cu) throws Exception {
		return ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getRmcpAllMRCU().CUPath[cu].RCU;
	}

	/**
	 * On the RCU tab in Modify, an RCU of CU 0 registered over two fibre paths from the initiator
	 * port CL2-J, with the fibre dialog and its option dialog, and applied, reaches the stand-in
	 * and reads back in the tab's table; deleted from the table's menu and applied, it is gone.
	 * The RCU that CU 0 holds already, registered again, is refused with its message.
	 */
	@Test(timeout = 120000)
	public void anRCUAddedWithTwoPathsAndDeletedReachesTheStandIn() throws Exception {
		RJBasePanel base = base(session);
		RJHorcFuncPanel panel = (RJHorcFuncPanel) open(base, 5);
		modify(base);
		assertTrue(selectTab(panel, 1));
		RJHorcChildPanelRCU rcuTab = (RJHorcChildPanelRCU) panel.horcChildPanels[1];
		selectCU(rcuTab, 0);

		List<String> messages = register(rcuTab, "64016", "0", "0004");
		assertTrue(messages.toString(), messages.get(messages.size() - 1).contains("59026"));
		click(rcuTab.horcBtnRCUCancel, w -> {});

		register(rcuTab, "64017", "4", "0006");
		click(rcuTab.horcBtnRCUApply, w -> {});
		RMCPget1RCU[] rcus = standInRCUs(0);
		assertEquals(2, rcus.length);
		assertEquals("64017", rcus[1].SN);
		assertEquals(2, rcus[1].PathInfo.length);
		// the ports as the remote copy calls number them
		assertEquals("CL2-J", rcuTab.getRmcpDataCtl().getPortNamefromInternalPortID(rcus[1].PathInfo[0].MCUPortNo));
		assertEquals("CL1-B", rcuTab.getRmcpDataCtl().getPortNamefromInternalPortID(rcus[1].PathInfo[1].RCUPortNo));

		// the tab reloaded after the apply lists it; selected and deleted, it is gone
		int row = -1;
		while ((row = rowOf(rcuTab, "64017")) < 0) {
			Thread.sleep(100);
		}
		int selected = row;
		SwingUtilities.invokeAndWait(() -> rcuTab.horcRCUTable.setRowSelectionInterval(selected, selected));
		click(rcuTab.horcSubMenuItemRCUDelete, w -> {});
		click(rcuTab.horcBtnRCUApply, w -> {});
		assertEquals(1, standInRCUs(0).length);
		while (rowOf(rcuTab, "64017") >= 0) {
			Thread.sleep(100);
		}
	}

	/** The row of the RCU tab's table that shows the serial number, or -1. */
	static int rowOf(RJHorcChildPanelRCU rcuTab, String serial) throws Exception {
		int[] row = {-1};
		SwingUtilities.invokeAndWait(() -> {
			for (int r = 0; r < rcuTab.horcRCUTable.getRowCount(); r++) {
				if (serial.equals(((RJRCCellDatExt) rcuTab.horcRCUTable.getValueAt(r, 2)).getUserObject())) {
					row[0] = r;
				}
			}
		});
		return row[0];
	}

	/** Selects the CU node of the RCU tab's tree. */
	static void selectCU(RJHorcChildPanelRCU rcuTab, int cu) throws Exception {
		RJRCTreeNode root = (RJRCTreeNode) rcuTab.horcRCUTree.getModel().getRoot();
		for (int i = 0; i < root.getChildCount(); i++) {
			RJRCTreeNode node = (RJRCTreeNode) root.getChildAt(i);
			if (node.getData() == cu && node.toString().startsWith("CU")) {
				click(() -> rcuTab.horcRCUTree.setSelectionPath(new TreePath(node.getPath())), w -> {});
			}
		}
		assertEquals(cu, rcuTab.selectedCU);
	}

	/**
	 * The fibre RCU registration of the menu: the serial number and SSID given, paths from CL2-J
	 * to the RCU's CL1-A and CL1-B, the option dialog set; the messages shown.
	 */
	List<String> register(RJHorcChildPanelRCU rcuTab, String serial, String controller, String ssid) throws Exception {
		return click(rcuTab.horcSubMenuItemRCURegisterF, w -> {
			RJHorcRcuFibrePanel fibre = (RJHorcRcuFibrePanel) first(w, RJHorcRcuFibrePanel.class);
			RJHORCRcuOptionPanel option = (RJHORCRcuOptionPanel) first(w, RJHORCRcuOptionPanel.class);
			SwingUtilities.invokeLater(() -> {
				if (fibre != null) {
					fibre.jText_SN.setText(serial);
					fibre.jText_CtlID.setText(controller);
					fibre.jText_SSID1.setText(ssid);
					fibre.jCom_PortMcu1.setSelectedItem("CL2-J");
					fibre.jCom_PortRcu1.setSelectedItem("CL1-A");
					fibre.jCom_PortMcu2.setSelectedItem("CL2-J");
					fibre.jCom_PortRcu2.setSelectedItem("CL1-B");
					fibre.jButton_Option.doClick(0);
				} else if (option != null) {
					option.jButton_Set.doClick(0);
				}
			});
		});
	}
}
