package lanvivan.client.hur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import lanvivan.client.data.StandInSession;
import lanvivan.client.horc.RJHorcPairJobsTest;
import lanvivan.client.horc.RJHorcPairPanelTest;
import lanvivan.client.horc.RJRCCellDatExt;
import lanvivan.client.hur.dialog.com.RJHurBaseButton;
import lanvivan.client.hur.dialog.com.RJHurBaseDialog;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.HURget1Pair;
import lanvivan.serverex.data.HURgetPairs;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The journal copy pair jobs of the pair tab, on the stand-in's pair of journal group 0, mirror 0:
 * LDEV 0:03 (LU CL1-A group 0 LUN 3) the P-VOL, status PAIR. The journal copy key (509) is never
 * granted: the test builds the function panel that RJBasePanel would open, as after the key check.
 */
public class RJHurPairJobsTest {

	StandInSession session;
	RJHurFuncPanel panel;
	RJHurChildPanelPair pairTab;

	void start() throws Exception {
		session = new StandInSession();
		session.init();
		session.showFrame();
		// in modify mode, as the base panel's modify switch leaves the session
		session.dc.setViewModifyStatus(1);
		panel = new RJHurFuncPanel(session.dc);
		panel.setParent(session.basePanel());
		session.applet.getContentPane().add(panel);
		session.frame.validate();
		pairTab = (RJHurChildPanelPair) panel.hurChildPanels[1];
		SwingUtilities.invokeAndWait(() -> assertTrue(pairTab.showPanel(false)));
	}

	@After
	public void stop() throws Exception {
		if (session != null) {
			session.close();
		}
	}

	HURgetPairs standInPairs() throws Exception {
		return ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getHurAllPairs(1);
	}

	/** Selects the volume table's rows of the LDEVs (CU 0) as the user does before the menu. */
	void select(int... ldevs) {
		pairTab.jTableVolume.clearSelection();
		for (int row = 0; row < pairTab.jTableVolume.getRowCount(); row++) {
			RJHurVolumeLine line = (RJHurVolumeLine) ((RJRCCellDatExt) pairTab.jTableVolume.getValueAt(row, 0)).getObject();
			if (line.getDataLDEV().getCU() == 0 && java.util.Arrays.stream(ldevs).anyMatch(l -> l == line.getDataLDEV().getLDEV())) {
				pairTab.jTableVolume.addRowSelectionInterval(row, row);
			}
		}
		assertTrue(pairTab.jTableVolume.getSelectedRowCount() > 0);
	}

	/** Runs an action on the event thread; its dialogs are answered, a dialog of the tab set. */
	void run(Runnable action) throws Exception {
		java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
		SwingUtilities.invokeLater(() -> {
			try {
				action.run();
			} finally {
				done.set(true);
			}
		});
		while (!done.get()) {
			for (Window w : Window.getWindows()) {
				if (!Messages.showing(w)) {
					continue;
				}
				JOptionPane pane = (JOptionPane) find(w, JOptionPane.class);
				if (pane != null && pane.getOptions() != null) {
					SwingUtilities.invokeLater(() -> pane.setValue(pane.getOptions()[0]));
				} else if (w instanceof RJHurBaseDialog) {
					// the dialog's set button, the first of its buttons
					AbstractButton set = (AbstractButton) find(w, RJHurBaseButton.class);
					SwingUtilities.invokeLater(() -> set.doClick());
				}
			}
			Thread.sleep(300);
		}
	}

	static Component find(Component c, Class type) {
		if (type.isInstance(c)) {
			return c;
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				Component found = find(child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The menu item clicked on the selected rows, its dialog set, and the tab's apply. */
	void edit(JMenuItem item) throws Exception {
		run(() -> pairTab.jMenuEdit_actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getText())));
		run(() -> pairTab.jButtonApply_actionPerformed(null));
	}

	/** A split set in the split dialog and applied by the pair tab suspends the pair in the stand-in. */
	@Test(timeout = 90000)
	public void splitSuspendsThePair() throws Exception {
		start();
		select(3);
		edit(pairTab.jMenuSuspend);
		HURget1Pair pair = (HURget1Pair) standInPairs().pairs.get(0);
		assertTrue(RJHurDataControl.checkPairStatus(pair.status, 8));
	}

	/**
	 * The pair menus follow the selected rows' status: a pair can be split and deleted; with a
	 * simplex volume beside it neither (split needs pairs only, delete one kind of rows).
	 */
	@Test(timeout = 90000)
	public void menusFollowTheSelectedRows() throws Exception {
		start();
		// the pair tab on screen, where the menu opens
		SwingUtilities.invokeAndWait(() -> panel.hurTabPane.setSelectedIndex(1));
		select(3);
		showMenu();
		assertTrue(pairTab.jMenuSuspend.isEnabled() && pairTab.jMenuDelete.isEnabled());
		select(3, 0);
		showMenu();
		assertFalse(pairTab.jMenuSuspend.isEnabled() || pairTab.jMenuDelete.isEnabled());
	}

	/** The volume table's menu, as a right click on the table opens it. */
	void showMenu() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			pairTab.menuDisplay(new MouseEvent(pairTab.jTableVolume, MouseEvent.MOUSE_CLICKED, 0, MouseEvent.BUTTON3_MASK, 1, 1, 1, true));
			pairTab.jTableMenu.setVisible(false);
		});
	}

	/**
	 * A pair created for LDEV 0:01, set in the create dialog with its first choices (journal group
	 * 0, a free mirror, the CU-free RCU 64016) and applied by the pair tab, copies in the stand-in.
	 * The create menu is enabled by the journal copy key only: its action is run as the menu runs
	 * it.
	 */
	@Test(timeout = 90000)
	public void createAddsAPairThatCopies() throws Exception {
		start();
		select(1);
		edit(pairTab.jMenuCreate);
		HURget1Pair pair = (HURget1Pair) standInPairs().pairs.get(1);
		assertEquals(1, pair.pvol.culdev);
		assertTrue(RJHurDataControl.checkPairStatus(pair.status, 2));
	}

	/** A delete set in the delete dialog and applied by the pair tab removes the pair. */
	@Test(timeout = 90000)
	public void deleteRemovesThePair() throws Exception {
		start();
		select(3);
		edit(pairTab.jMenuDelete);
		assertEquals(0, standInPairs().pairs.size());
	}

	/**
	 * Under the host's file permission, the pair tab's Snapshot writes the pairs under the time of
	 * their data, the one created as above with the S-VOL that its LU names.
	 */
	@Test(timeout = 120000)
	public void snapshotWritesThePairsWithTheirSVols() throws Exception {
		createAddsAPairThatCopies();
		SwingUtilities.invokeAndWait(() -> assertTrue(pairTab.showPanel(true)));
		assertTrue(pairTab.jButtonSnapshot.isEnabled());
		File file = new File(java.nio.file.Files.createTempDirectory("snapshot").toFile(), "pairs.txt");
		RJHorcPairJobsTest.snapshot(pairTab.jButtonSnapshot, file);
		assertEquals(1, Messages.answerNext(1).size());
		String text = new String(java.nio.file.Files.readAllBytes(file.toPath()));
		// the P-VOL 0:01 of the S-VOL CL1-A 00 000 of 64016, which is LDEV 00:00 there
		assertTrue(text, text.matches("(?s)<SNAP_TITLE \\w.*\\d\\d:\\d\\d:\\d\\d.*>\n.*\n[^\n]* 00:01 [^\n]* 64016\\(04\\) CL1-A 00 000 00:00 .*"));
	}

	/**
	 * Mainframe journal copy, opened by the base panel, lists the stand-in's mainframe volumes of
	 * CU 1 on its pair tab, LDEV 1:06 as the P-VOL of its pair of journal group 02, mirror 00.
	 */
	@Test(timeout = 90000)
	public void mainframeJournalCopyListsItsPair() throws Exception {
		session = new StandInSession();
		session.init();
		session.showFrame();
		RJHurmfFuncPanel mf = (RJHurmfFuncPanel) RJHorcPairPanelTest.open(RJHorcPairPanelTest.base(session), 17);
		assertTrue(RJHorcPairPanelTest.selectTab(mf, 1));
		JTable volumes = ((RJHurChildPanelPair) mf.hurChildPanels[1]).jTableVolume;
		assertEquals(8, volumes.getRowCount());
		int paired = 0;
		for (int row = 0; row < volumes.getRowCount(); row++) {
			RJHurVolumeLine line = (RJHurVolumeLine) ((RJRCCellDatExt) volumes.getValueAt(row, 0)).getObject();
			if (RJHurGuide.text("PAIRTAB_PAIR").equals(volumes.getValueAt(row, 1).toString())) {
				assertEquals(0x106, line.getDataLDEV().getCU() * 0x100 + line.getDataLDEV().getLDEV());
				assertEquals("02-00", volumes.getValueAt(row, 3).toString());
				paired++;
			}
		}
		assertEquals(1, paired);
	}
}
