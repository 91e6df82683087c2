package lanvivan.client.hur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.client.data.StandInSession;
import lanvivan.client.horc.RJHorcPairPanelTest;
import lanvivan.client.hur.dialog.jnl.RJHurBaseTable;
import lanvivan.client.hur.dialog.jnl.RJHurNumericField;
import lanvivan.serverex.data.HURget1JNLGrp;
import lanvivan.serverex.data.PPKgetPPKey;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The journal group tab of the function panel that RJBasePanel opens for journal copy, on the
 * stand-in session begun behind the licence check.
 */
public class RJHurJournalPanelTest {

	StandInSession session;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.init();
		session.showFrame();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	/**
	 * The journal tab, shown, lists the stand-in's journal group 00 as a master group whose
	 * mirror is active (the groups as the session sends them, read as base and extended groups).
	 */
	@Test(timeout = 60000)
	public void journalTabListsTheMasterGroup() throws Exception {
		RJHurFuncPanel panel = new RJHurFuncPanel(session.dc);
		session.applet.getContentPane().add(panel);
		session.frame.validate();
		RJHurChildPanelJNL journalTab = (RJHurChildPanelJNL) panel.hurChildPanels[0];

		SwingUtilities.invokeAndWait(() -> assertTrue(journalTab.showPanel(false)));
		JTable table = (JTable) RJHurPairJobsTest.find(journalTab, JTable.class);
		assertEquals("00", table.getValueAt(0, 0).toString());
		assertEquals(RJHurGuide.text("JNLTAB_JNLGATTR_MASTER"), table.getValueAt(0, 1).toString());
		assertEquals(RJHurGuide.text("JNLTAB_JNLGSTAT_ACTIVE"), table.getValueAt(0, 2).toString());
	}

	/** The program product marked installed in the client's key data, as after a key install. */
	void installed(String product) throws Exception {
		Field keys = RJDataPPKey.class.getDeclaredField("m_PPKgetPPKeys");
		keys.setAccessible(true);
		List<PPKgetPPKey> all = new ArrayList<>(Arrays.asList((PPKgetPPKey[]) keys.get(session.dc.getPPKeyData())));
		PPKgetPPKey key = new PPKgetPPKey();
		key.strPPID = product;
		key.nInstallStatus = 1;
		all.add(key);
		keys.set(session.dc.getPPKeyData(), all.toArray(new PPKgetPPKey[0]));
	}

	/** Right-clicks the row of the table and clicks the item of the menu that shows, its dialogs handed to the handler. */
	static void menu(JTable table, int row, String item, java.util.function.Consumer<java.awt.Window> dialogs) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Rectangle at = table.getCellRect(row, 0, true);
			for (java.awt.event.MouseListener l : table.getMouseListeners()) {
				l.mousePressed(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_MASK, at.x + 2, at.y + 2, 1, true));
			}
		});
		// the menu shows in the table's window or, where it does not fit there, in a window of its own
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			for (Component c : StandInSession.find(w, JMenuItem.class, new ArrayList<Component>())) {
				if (c.isShowing() && item.equals(((JMenuItem) c).getText())) {
					// as the menu's mouse release: the menu closes, then the item acts
					RJHorcPairPanelTest.click(() -> {
						javax.swing.MenuSelectionManager.defaultManager().clearSelectedPath();
						((AbstractButton) c).doClick(0);
					}, dialogs);
					return;
				}
			}
		}
		throw new AssertionError("no menu item " + item);
	}

	static int row(JTable table, String group) {
		for (int r = 0; r < table.getRowCount(); r++) {
			if (group.equals(table.getValueAt(r, 0).toString())) {
				return r;
			}
		}
		return -1;
	}

	/** The button of the window with the text. */
	static AbstractButton button(Component w, String text) {
		for (Component b : StandInSession.find(w, AbstractButton.class, new ArrayList<Component>())) {
			if (text.equals(((AbstractButton) b).getText())) {
				return (AbstractButton) b;
			}
		}
		return null;
	}

	/**
	 * The journal volumes dialog of the group's row, from the table's menu: the rows of its
	 * list (0: the group's volumes, 1: the free volumes) selected, moved with its button and set.
	 */
	void editVolumes(JTable table, String group, int list, int[] rows, String move) throws Exception {
		menu(table, row(table, group), RJHurGuide.text("JNLTAB_MENU_JNLVOL"), w -> {
			JTable volumes = (JTable) StandInSession.find(w, RJHurBaseTable.class, new ArrayList<Component>()).get(list);
			try {
				SwingUtilities.invokeAndWait(() -> {
					for (int r : rows) {
						volumes.addRowSelectionInterval(r, r);
					}
					button(w, RJHurGuide.text(move)).doClick(0);
				});
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			SwingUtilities.invokeLater(() -> button(w, "Set").doClick(0));
		});
	}

	/** The journal volumes (CU * 256 + LDEV) of the stand-in's group. */
	List journalVolumes(int group) throws Exception {
		RmiObj_04_10_00 server = (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
		return ((HURget1JNLGrp) server.getHurAllJNLGrps(1).jnlGroups.get(group)).jnlVols;
	}

	/**
	 * In Modify, with the journal copy key marked installed in the client's key data (its check
	 * stays in force), two free volumes added to journal group 01 in the journal volumes dialog
	 * and applied reach the stand-in; the tab reads the group back, and one of them removed the
	 * same way leaves the other.
	 */
	@Test(timeout = 120000)
	public void journalVolumesAddedAndRemovedReachTheStandIn() throws Exception {
		RJBasePanel base = RJHorcPairPanelTest.base(session);
		installed("509");
		RJHurFuncPanel panel = (RJHurFuncPanel) RJHorcPairPanelTest.open(base, 16);
		RJHorcPairPanelTest.modify(base);
		RJHurChildPanelJNL journalTab = (RJHurChildPanelJNL) panel.hurChildPanels[0];
		JTable table = (JTable) RJHurPairJobsTest.find(journalTab, JTable.class);
		AbstractButton apply = button(journalTab, RJHurGuide.text("JNLTAB_APPLY_BUTTON"));

		// the free list's first two volumes, 00:00 and 00:01
		editVolumes(table, "01", 1, new int[] {0, 1}, "JNLED_BtnAdd");
		RJHorcPairPanelTest.click(apply, w -> {});
		assertEquals("[0, 1]", journalVolumes(1).toString());

		editVolumes(table, "01", 0, new int[] {0}, "JNLED_BtnDel");
		RJHorcPairPanelTest.click(apply, w -> {});
		assertEquals(1, journalVolumes(1).size());
	}

	/**
	 * A number field of the journal dialogs, made with its value and given its range and length as
	 * the journal volumes dialog does, keeps its value.
	 */
	@Test(timeout = 60000)
	public void numberFieldKeepsItsValueWhenLimited() {
		RJHurNumericField field = new RJHurNumericField(7);
		field.setRange(1, 18, 10, true, true);
		field.setRestrict(2);
		assertEquals("7", field.getText());
	}

	/** A number field whose minimum has two digits takes a value typed digit by digit. */
	@Test(timeout = 60000)
	public void numberFieldTakesATwoDigitMinimumTypedDigitByDigit() throws Exception {
		RJHurNumericField field = new RJHurNumericField("");
		field.setRange(10, 99, 10, true, true);
		field.setRestrict(2);
		// typed on the event thread, as the keys are
		SwingUtilities.invokeAndWait(() -> {
			field.replaceSelection("1");
			field.replaceSelection("2");
		});
		assertEquals("12", field.getText());
	}
}
