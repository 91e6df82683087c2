package lanvivan.client.hpav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.com.RJComLuncherButton;
import lanvivan.client.data.StandInSession;
import lanvivan.client.hpav.com.RJPavTablePanel;
import lanvivan.client.hpav.pav.RJMainFramePanel;
import lanvivan.client.hpav.pav.RJPavAliasVolumeListPanel;
import lanvivan.client.hpav.pav.RJPavBaseVolumeListPanel;
import lanvivan.client.hpav.pav.RJPavFreeVolumeListPanel;
import lanvivan.client.hpav.pav.RJPavPavPanel;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.HPAVgetAliasLDEVInfo;
import lanvivan.serverex.data.HPAVgetHPAVLDEV;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The alias volume frame that RJBasePanel's PAV button opens, first after the base panel, for the
 * session's administrator, and its alias volume tab. The helpers open the frame and answer its
 * menus for the tests of its other tabs too.
 */
public class RJMainFramePanelTest {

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

	/**
	 * The base panel in the applet's shown frame, and the alias volume frame that its PAV button
	 * opens (RJBasePanel.makePanel); the button stands enabled here, as the stand-in grants no key.
	 */
	public static RJMainFramePanel open(StandInSession session) throws Exception {
		session.showFrame();
		RJBasePanel[] base = new RJBasePanel[1];
		SwingUtilities.invokeAndWait(() -> {
			base[0] = session.basePanel();
			session.applet.getContentPane().add(base[0]);
			session.applet.validate();
		});
		for (Component c : StandInSession.find(base[0], RJComLuncherButton.class, new ArrayList<>())) {
			AbstractButton b = (AbstractButton) c;
			if (b.getText().startsWith(base[0].getGuidanceFromID(9))) {
				SwingUtilities.invokeAndWait(() -> {
					b.setEnabled(true);
					b.doClick();
				});
			}
		}
		return (RJMainFramePanel) StandInSession.find(base[0], RJMainFramePanel.class, new ArrayList<>()).get(0);
	}

	/** Modify on with the base panel's lock button, its question answered, then the tab of the index. */
	public static <T> T modify(StandInSession session, RJMainFramePanel frame, int tab, Class<T> type) throws Exception {
		Field lock = RJBasePanel.class.getDeclaredField("m_BaseExcluLockBtn");
		lock.setAccessible(true);
		AbstractButton button = (AbstractButton) lock.get(StandInSession.find(session.applet, RJBasePanel.class, new ArrayList<>()).get(0));
		assertEquals(Arrays.asList("(110-9104)"), click(session, button, 1));
		JTabbedPane tabs = (JTabbedPane) StandInSession.find(frame, JTabbedPane.class, new ArrayList<>()).get(0);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(tab));
		settle(session);
		return type.cast(StandInSession.find(frame, type, new ArrayList<>()).get(0));
	}

	/**
	 * Clicks the button and answers the message boxes that follow with their first button; their
	 * codes, once the data thread and the event thread are idle again.
	 */
	public static List<String> click(StandInSession session, AbstractButton button, int messages) throws Exception {
		List<String> codes = new ArrayList<>();
		Thread answers = new Thread(() -> {
			try {
				codes.addAll(Messages.answerNext(messages));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		answers.start();
		SwingUtilities.invokeAndWait(button::doClick);
		answers.join();
		settle(session);
		return codes;
	}

	/** Until the data thread waits for a request and the event thread has nothing left to do. */
	public static void settle(StandInSession session) throws Exception {
		for (int quiet = 0; quiet < 3;) {
			SwingUtilities.invokeAndWait(() -> { });
			Thread.sleep(100);
			quiet = session.dc.getState() == Thread.State.WAITING && !session.dc.getControlDoing().getDoing() ? quiet + 1 : 0;
		}
	}

	/** The button of the text or action command under c. */
	public static AbstractButton button(Container c, String name) {
		for (Component b : StandInSession.find(c, AbstractButton.class, new ArrayList<>())) {
			if (name.equals(((AbstractButton) b).getText()) || name.equals(((AbstractButton) b).getActionCommand())) {
				return (AbstractButton) b;
			}
		}
		throw new AssertionError("no button " + name);
	}

	/** The row of the table whose first column reads text. */
	public static int row(JTable table, String text) {
		for (int i = 0; i < table.getRowCount(); i++) {
			if (text.equals(String.valueOf(table.getValueAt(i, 0)))) {
				return i;
			}
		}
		throw new AssertionError("no row " + text);
	}

	/** A right click at the point of the component, and the item of its menu that reads text. */
	public static JMenuItem menu(Component c, int x, int y, String text) throws Exception {
		for (int id : new int[] {MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
			SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, id, 0, MouseEvent.BUTTON3_DOWN_MASK, x, y, 1, true, MouseEvent.BUTTON3)));
		}
		for (Window w : Window.getWindows()) {
			for (Component p : StandInSession.find(w, JPopupMenu.class, new ArrayList<>())) {
				JMenuItem item = p.isShowing() ? item((MenuElement) p, text) : null;
				if (item != null) {
					return item;
				}
			}
		}
		throw new AssertionError("no menu item " + text);
	}

	static JMenuItem item(MenuElement e, String text) {
		if (e instanceof JMenuItem && text.equals(((JMenuItem) e).getText())) {
			return (JMenuItem) e;
		}
		for (MenuElement s : e.getSubElements()) {
			JMenuItem found = item(s, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The component of the type in the window that shows it, once it shows. */
	public static <T> T showing(Class<T> type) throws Exception {
		while (true) {
			for (Window w : Window.getWindows()) {
				List<Component> found = Messages.showing(w) ? StandInSession.find(w, type, new ArrayList<>()) : new ArrayList<>();
				if (!found.isEmpty()) {
					return type.cast(found.get(0));
				}
			}
			Thread.sleep(50);
		}
	}

	@Test(timeout = 60000)
	public void openedFirstTheFrameListsTheMainframeCU() throws Exception {
		RJMainFramePanel frame = open(session);
		// the base and free volumes of CU 1, the stand-in's CU of mainframe volumes
		HPAVgetHPAVLDEV cu = standIn().getHPAVLDEV()[0];
		assertEquals(1, cu.nBaseCU);
		assertEquals(8, ((RJPavBaseVolumeListPanel) StandInSession.find(frame, RJPavBaseVolumeListPanel.class, new ArrayList<>()).get(0)).getTable().getRowCount());
		assertEquals(256 - 8, ((RJPavFreeVolumeListPanel) StandInSession.find(frame, RJPavFreeVolumeListPanel.class, new ArrayList<>()).get(0)).getTable().getRowCount());
	}

	@Test(timeout = 60000)
	public void twoAssignedAliasesAndOneReleasedReachTheStandInByApply() throws Exception {
		RJPavPavPanel tab = modify(session, open(session), 0, RJPavPavPanel.class);
		assign(session, tab, "01:02", "01:08", "01:09");
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), click(session, button(tab, "Apply"), 2));
		assertTrue(Arrays.equals(new int[] {8, 9}, aliases(2)));
		// read back: the base's two aliases, one of them released and applied
		JTable base = list(tab, RJPavBaseVolumeListPanel.class);
		SwingUtilities.invokeAndWait(() -> base.setRowSelectionInterval(row(base, "01:02"), row(base, "01:02")));
		JTable alias = list(tab, RJPavAliasVolumeListPanel.class);
		assertEquals(2, alias.getRowCount());
		SwingUtilities.invokeAndWait(() -> alias.setRowSelectionInterval(row(alias, "01:08"), row(alias, "01:08")));
		click(session, button(tab, "Release"), 0);
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), click(session, button(tab, "Apply"), 2));
		assertTrue(Arrays.equals(new int[] {9}, aliases(2)));
	}

	@Test(timeout = 60000)
	public void releaseRightAfterAnAssignTakesBackTheSelectedAliases() throws Exception {
		RJPavPavPanel tab = modify(session, open(session), 0, RJPavPavPanel.class);
		assign(session, tab, "01:03", "01:0A", "01:0B");
		// the assigned aliases are selected: Release frees both, and no change is left to apply
		JTable alias = list(tab, RJPavAliasVolumeListPanel.class);
		assertEquals(2, alias.getSelectedRowCount());
		click(session, button(tab, "Release"), 0);
		assertEquals(0, list(tab, RJPavAliasVolumeListPanel.class).getRowCount());
		assertFalse(session.dc.IsPAVSetOn());
		assertEquals(256 - 8, list(tab, RJPavFreeVolumeListPanel.class).getRowCount());
		assertEquals(Arrays.asList("(110-5030)"), click(session, button(tab, "Apply"), 1));
	}

	/** The base volume and two free volumes selected, then the Assign button. */
	static void assign(StandInSession session, RJPavPavPanel tab, String baseVolume, String free1, String free2) throws Exception {
		JTable base = list(tab, RJPavBaseVolumeListPanel.class);
		JTable free = list(tab, RJPavFreeVolumeListPanel.class);
		SwingUtilities.invokeAndWait(() -> {
			base.setRowSelectionInterval(row(base, baseVolume), row(base, baseVolume));
			free.setRowSelectionInterval(row(free, free1), row(free, free1));
			free.addRowSelectionInterval(row(free, free2), row(free, free2));
		});
		click(session, button(tab, "Assign"), 0);
		assertEquals(2, list(tab, RJPavAliasVolumeListPanel.class).getRowCount());
		assertTrue(tab.getDataCtl().IsPAVSetOn());
	}

	/** The table that the list panel of the type shows now. */
	static JTable list(RJPavPavPanel tab, Class type) {
		return ((RJPavTablePanel) StandInSession.find(tab, type, new ArrayList<>()).get(0)).getTable();
	}

	/** The stand-in's aliases of the base volume of CU 1, in order. */
	int[] aliases(int base) throws Exception {
		for (HPAVgetAliasLDEVInfo info : standIn().getHPAVLDEV()[0].LDEVdata) {
			if (info.nBaseLDEV == base) {
				Arrays.sort(info.nAliasLDEVArray);
				return info.nAliasLDEVArray;
			}
		}
		return null;
	}

	RmiObj_04_10_00 standIn() throws Exception {
		return (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
	}
}
