package lanvivan.client.horc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Test;

import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.com.RJComModalDialog;
import lanvivan.client.data.RJDataRmcp1CTG;
import lanvivan.client.data.StandInSession;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.RMCPAdd1PairEx;
import lanvivan.serverex.data.RMCPget1CTGEx;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The remote copy pair jobs of the pair tab, on the stand-in's pair of LDEV 0:02 (P-VOL, LU
 * CL1-A group 0 LUN 2, status PAIR).
 */
public class RJHorcPairJobsTest {

	StandInSession session;
	JFrame frame;
	RJHorcChildPanelPair pairTab;

	/** Called at the start of each test, under its timeout. */
	void start() throws Exception {
		session = new StandInSession();
		session.init();
		frame = session.showFrame();
		// opened as the base panel opens it, but not yet on screen, so that its data are read at
		// once and not behind the waiting dialog that the base panel's start-up may still hold
		RJHorcFuncPanel panel = new RJHorcFuncPanel(session.dc);
		panel.setParent(session.basePanel());
		SwingUtilities.invokeAndWait(() -> assertTrue(panel.showPanel(false)));
		pairTab = (RJHorcChildPanelPair) panel.horcChildPanels[0];
	}

	@After
	public void stop() throws Exception {
		if (session != null) {
			session.close();
		}
	}

	int standInStatus(int ldev) throws Exception {
		RmiObj_04_10_00 server = (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
		return server.getRmcpAllPair(0).CUPairInfo[0].PairSummary[ldev].PairStatus;
	}

	/** The row of the LDEV (CU 0) selected in the pair table. */
	void select(int ldev) {
		for (int row = 0; row < pairTab.horcPairTable.getRowCount(); row++) {
			RJRmcpPairDataForDisplay shown = (RJRmcpPairDataForDisplay) pairTab.arrayPair.get(RJRmcpMakeTable.transformIndex_S(pairTab.horcPairTable, new int[] {row})[0]);
			if (shown.getOwnLDEV() == ldev) {
				pairTab.horcPairTable.setRowSelectionInterval(row, row);
			}
		}
	}

	/** The row of LDEV 0:02 selected in the pair table and taken for a dialog, as the menus do. */
	void choosePair(int dlgKind) {
		select(2);
		assertTrue(pairTab.makeParamForDialog(dlgKind));
	}

	/** Sets the dialog's choices into the tab's pending operations and applies them. */
	void applyFromDialog(RJRmcpComPanel dialogPanel) throws Exception {
		if (dialogPanel instanceof RJHorcPairSplit) {
			((RJHorcPairSplit) dialogPanel).jButton_Set_actionPerformed(null);
		} else if (dialogPanel instanceof RJHorcPairDelete) {
			((RJHorcPairDelete) dialogPanel).jButton_Set_actionPerformed(null);
		} else {
			((RJHorcPairResync) dialogPanel).jButton_Set_actionPerformed(null);
		}
		assertEquals(1, pairTab.setParam.size());
		assertTrue(pairTab.applyExe());
	}

	/**
	 * A split set in the split dialog and applied by the pair tab suspends the pair in the
	 * stand-in; a resync set in the resync dialog then copies it again.
	 */
	@Test(timeout = 60000)
	public void splitSuspendsThePairAndResyncCopiesItAgain() throws Exception {
		start();
		assertEquals(RJHorcPairData.RJRCREF_PAIRSTAT_DUPLEX, standInStatus(2));
		choosePair(4);
		pairTab.opeType = 4;
		applyFromDialog(new RJHorcPairSplit(pairTab.getRmcpDataCtl(), pairTab, new RJComModalDialog(frame, "", true), pairTab.setParamTmp, null));
		assertEquals(RJHorcPairData.RJRCREF_PAIRSTAT_SUSPEND_POPE, standInStatus(2));

		// the tab shown again with the stand-in's pairs, as after the apply's end
		SwingUtilities.invokeAndWait(() -> assertTrue(pairTab.showPanel(true)));
		choosePair(6);
		pairTab.opeType = 6;
		applyFromDialog(new RJHorcPairResync(pairTab.getRmcpDataCtl(), pairTab, new RJComModalDialog(frame, "", true), pairTab.setParamTmp, null));
		assertEquals(RJHorcPairData.RJRCREF_PAIRSTAT_PENDING, standInStatus(2));
	}

	/**
	 * A pair created from the CU 0 node's LDEV 0:03 to LU CL1-A 00 003 of the RCU, set in the
	 * create dialog that the create menu opens and applied by the pair tab, copies in the stand-in,
	 * which keeps its S-VOL's LU; the tab shown again reads it back.
	 */
	@Test(timeout = 60000)
	public void createAddsAPairThatCopies() throws Exception {
		start();
		createFromTheMenu(0);
		assertTrue(pairTab.applyExe());
		assertEquals(RJHorcPairData.RJRCREF_PAIRSTAT_PENDING, standInStatus(3));
		RmiObj_04_10_00 server = (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
		assertEquals(3, server.getRmcpAllPair(0).CUPairInfo[0].PairSummary[3].PairLU.LUN);

		SwingUtilities.invokeAndWait(() -> assertTrue(pairTab.showPanel(true)));
		select(3);
		RJRmcpPairDataForDisplay shown = (RJRmcpPairDataForDisplay) pairTab.arrayPair.get(
				RJRmcpMakeTable.transformIndex_S(pairTab.horcPairTable, pairTab.horcPairTable.getSelectedRows())[0]);
		assertEquals("CL1-A", pairTab.getRmcpDataCtl().getPortNamefromInternalPortID(shown.getPairPort()));
		assertEquals(3, shown.getPairLUN());
	}

	/**
	 * The pair of LDEV 0:03 to LU CL1-A 00 003 of the RCU set in the create dialog that the create
	 * menu of the type opens, the pair tab's one pending operation.
	 */
	void createFromTheMenu(int type) throws Exception {
		assertEquals(RJHorcPairData.RJRCREF_PAIRSTAT_SIMPLEX, standInStatus(3));
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) pairTab.horcPairTree.getModel().getRoot();
		pairTab.horcPairTree.setSelectionPath(new TreePath(((DefaultMutableTreeNode) root.getChildAt(0)).getPath()));
		select(3);
		// the create menu's action, its key check passed; its dialog waits on the event thread
		SwingUtilities.invokeLater(() -> pairTab.subMenuItemPairCreate_actionPerformed(null, type));
		while (pairTab.dlgPairCreate == null || !pairTab.dlgPairCreate.isShowing()) {
			Thread.sleep(200);
		}
		RJHorcPairCreate create = pairTab.dlgPairCreate;
		SwingUtilities.invokeAndWait(() -> {
			create.jComboBox_SPortNo.setSelectedItem("CL1-A");
			create.jComboBox_SGrpNo.setSelectedItem("00");
			create.jComboBox_SLunNo.setSelectedItem("003");
		});
		assertEquals(Arrays.asList(), RJHorcPairPanelTest.click(() -> create.jButton_Set_actionPerformed(null), w -> {}));
		assertEquals(1, pairTab.setParam.size());
	}

	/**
	 * With CT group 00 registered for remote copy over fibre channel (the stand-in registers none),
	 * a periodic pair set as above, its pending row then modified with the preset table's menu and
	 * set again, stays periodic and copies in the stand-in once applied.
	 */
	@Test(timeout = 60000)
	public void periodicCreateAddsAPairThatCopies() throws Exception {
		start();
		RMCPget1CTGEx group = new RMCPget1CTGEx();
		group.Regist = 1;
		group.App = 1;
		group.ESCONorFIBRE = 1;
		group.SN = "";
		pairTab.getDataCtl().getRmcpAllCTGData().getCTGInfList().set(0, new RJDataRmcp1CTG(group));
		createFromTheMenu(2);
		RJHorcPairCreate created = pairTab.dlgPairCreate;
		SwingUtilities.invokeAndWait(() -> pairTab.horcPairPresetTable.setRowSelectionInterval(0, 0));
		SwingUtilities.invokeLater(() -> pairTab.horcEditMenuItemModifyPair_actionPerformed(null));
		while (pairTab.dlgPairCreate == created || !pairTab.dlgPairCreate.isShowing()) {
			Thread.sleep(200);
		}
		assertEquals(Arrays.asList(), RJHorcPairPanelTest.click(() -> pairTab.dlgPairCreate.jButton_Set_actionPerformed(null), w -> {}));
		RMCPAdd1PairEx pair = (RMCPAdd1PairEx) ((RJHorcPairData.RJHorcPairToEdit) pairTab.setParam.get(0)).Obj;
		assertEquals(RJHorcPairCreate.RJRCCMD_ADDSYNC_PERIODIC, pair.PairOption.Synchronous);
		assertTrue(pairTab.applyExe());
		assertEquals(RJHorcPairData.RJRCREF_PAIRSTAT_PENDING, standInStatus(3));
	}

	/** A delete set in the delete dialog and applied by the pair tab leaves the volume simplex. */
	@Test(timeout = 60000)
	public void deleteLeavesTheVolumeSimplex() throws Exception {
		start();
		choosePair(5);
		pairTab.opeType = 5;
		applyFromDialog(new RJHorcPairDelete(pairTab.getRmcpDataCtl(), pairTab, new RJComModalDialog(frame, "", true), pairTab.setParamTmp, null));
		assertEquals(RJHorcPairData.RJRCREF_PAIRSTAT_SIMPLEX, standInStatus(2));
	}

	/**
	 * Mainframe remote copy, opened by the base panel and in Modify, lists the pairs of the
	 * stand-in's mainframe CU 1; the pair of LDEV 1:04 split from the table's menu with the split
	 * dialog and applied is suspended in the stand-in, and the tab reads it back.
	 */
	@Test(timeout = 90000)
	public void mainframePairListedAndSplitReachesTheStandIn() throws Exception {
		splitFromTheMenu(7, 4);
	}

	/**
	 * The open device manager, which opens as the stand-in's support words serve it, lists its
	 * pair of LDEV 1:05, whose split reaches the stand-in as the mainframe one does.
	 */
	@Test(timeout = 90000)
	public void openDeviceManagerOpensAndItsSplitReachesTheStandIn() throws Exception {
		splitFromTheMenu(10, 5);
	}

	/** The function opened by the base panel, Modify on, the pair of the LDEV of CU 1 split from the pair tab's menu. */
	void splitFromTheMenu(int func, int ldev) throws Exception {
		session = new StandInSession();
		session.init();
		frame = session.showFrame();
		lanvivan.client.base.RJBasePanel base = RJHorcPairPanelTest.base(session);
		RJComFuncPanel panel = RJHorcPairPanelTest.open(base, func);
		RJHorcPairPanelTest.modify(base);
		RJHrcChildPanelPair hrcTab = (RJHrcChildPanelPair) (func == 7 ? ((RJHrcFuncPanel) panel).horcChildPanels[0] : ((RJHodmFuncPanel) panel).horcChildPanels[0]);
		int row = hrcRow(hrcTab, ldev);
		assertEquals(RJHorcPairData.RJRCREF_PAIRSTAT_DUPLEX, ((RJRmcpPairDataForDisplay) hrcTab.arrayPair.get(
				RJRmcpMakeTable.transformIndex_S(hrcTab.horcPairTable, new int[] {row})[0])).getPairStatus());

		// the table's menu, as a right click on the row opens it, and its split item
		SwingUtilities.invokeAndWait(() -> {
			java.awt.Rectangle at = hrcTab.horcPairTable.getCellRect(row, 0, true);
			for (java.awt.event.MouseListener l : hrcTab.horcPairTable.getMouseListeners()) {
				l.mouseReleased(new java.awt.event.MouseEvent(hrcTab.horcPairTable, java.awt.event.MouseEvent.MOUSE_RELEASED, 0,
						java.awt.event.MouseEvent.BUTTON3_DOWN_MASK, at.x + 2, at.y + 2, 1, true, java.awt.event.MouseEvent.BUTTON3));
			}
		});
		assertTrue(hrcTab.MenuItemSplitR.isEnabled());
		RJHorcPairPanelTest.click(hrcTab.MenuItemSplitR, w -> SwingUtilities.invokeLater(() -> hrcTab.dlgPairSplitR.jButton_Set.doClick(0)));
		RJHorcPairPanelTest.click(hrcTab.horcBtnPairApply, w -> {});
		RmiObj_04_10_00 server = (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
		assertEquals(RJHorcPairData.RJRCREF_PAIRSTAT_SUSPEND_POPE, server.getRmcpAllPair(0).CUPairInfo[1].PairSummary[ldev].PairStatus);
		while (((RJRmcpPairDataForDisplay) hrcTab.arrayPair.get(RJRmcpMakeTable.transformIndex_S(hrcTab.horcPairTable,
				new int[] {hrcRow(hrcTab, ldev)})[0])).getPairStatus() != RJHorcPairData.RJRCREF_PAIRSTAT_SUSPEND_POPE) {
			Thread.sleep(100);
		}
	}

	/**
	 * The file chooser that the program shows, given the file and approved as the user does; whether
	 * the window was one.
	 */
	static boolean choose(Window w, File file) {
		JFileChooser chooser = w instanceof JDialog ? (JFileChooser) RJHorcPairPanelTest.first(w, JFileChooser.class) : null;
		if (chooser != null) {
			SwingUtilities.invokeLater(() -> {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			});
		}
		return chooser != null;
	}

	/** A Snapshot button clicked and confirmed, and its file chooser given the file, as the user does. */
	public static void snapshot(javax.swing.AbstractButton button, File file) throws Exception {
		boolean[] chosen = new boolean[1];
		RJHorcPairPanelTest.click(button, w -> chosen[0] |= choose(w, file));
		while (!chosen[0]) {
			for (Window w : Window.getWindows()) {
				chosen[0] |= Messages.showing(w) && choose(w, file);
			}
			Thread.sleep(100);
		}
	}

	/**
	 * Under the host's file permission, the pair tab's Snapshot writes the pairs of LDEV 0:02 and of
	 * 0:03, created as above, to the chosen name with .txt added, under the time of the stand-in's
	 * data; a Snapshot to that file again asks to overwrite it, and No keeps it.
	 */
	@Test(timeout = 120000)
	public void snapshotWritesThePairsUnderTheTimeOfTheirData() throws Exception {
		createAddsAPairThatCopies();
		assertNotNull(pairTab.horcBtnSnapshot.getParent());
		File dir = Files.createTempDirectory("snapshot").toFile();
		snapshot(pairTab.horcBtnSnapshot, new File(dir, "pairs"));
		assertEquals(Arrays.asList("(6010-9009)"), Messages.answerNext(1));
		File file = new File(dir, "pairs.txt");
		String text = new String(Files.readAllBytes(file.toPath()));
		assertTrue(text, text.matches("(?s)<Pair Status at \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d>\n.*00:02 +PAIR .*\n.*00:03 +COPY .*"));

		snapshot(pairTab.horcBtnSnapshot, file);
		JOptionPane question = Messages.next();
		assertTrue(String.valueOf(question.getMessage()).endsWith("(6010-59013)"));
		Messages.answer(question, 1);
		assertEquals(text, new String(Files.readAllBytes(file.toPath())));
	}

	/**
	 * Mainframe remote copy's script tab in Modify: File Operation, shown under the host's file
	 * permission, uploads a two-line script chosen in its file chooser; the stand-in lists it, and so
	 * does the tab's file list once the dialog is closed.
	 */
	@Test(timeout = 90000)
	public void aScriptUploadedIsListed() throws Exception {
		session = new StandInSession();
		session.init();
		frame = session.showFrame();
		lanvivan.client.base.RJBasePanel base = RJHorcPairPanelTest.base(session);
		RJHrcFuncPanel panel = (RJHrcFuncPanel) RJHorcPairPanelTest.open(base, 7);
		RJHorcPairPanelTest.modify(base);
		assertTrue(RJHorcPairPanelTest.selectTab(panel, 4));
		RJHorcChildPanelScript scriptTab = (RJHorcChildPanelScript) panel.horcChildPanels[4];
		assertNotNull(scriptTab.jBtn_FileOpe.getParent());
		File script = new File(Files.createTempDirectory("script").toFile(), "copy.spt");
		Files.write(script.toPath(), "PAIRCREATE 01:00\nPAIRSPLIT 01:00\n".getBytes());
		RJHorcPairPanelTest.click(scriptTab.jBtn_FileOpe, w -> {
			if (!choose(w, script)) {
				// the File Operation dialog: Upload, then Close
				SwingUtilities.invokeLater(() -> {
					scriptTab.dlgFileOpe.jBtn_scriptUL.doClick(0);
					scriptTab.dlgFileOpe.jBtn_close.doClick(0);
				});
			}
		});
		RmiObj_04_10_00 server = (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
		assertEquals(Arrays.asList("copy.spt"), Arrays.asList(server.getRmcpScriptFileList().FileName));
		List<Object> listed = new java.util.ArrayList<>();
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < scriptTab.ComboBoxFileList.getItemCount(); i++) {
				listed.add(scriptTab.ComboBoxFileList.getItemAt(i));
			}
		});
		assertTrue(listed.toString(), listed.contains("copy.spt"));
	}

	/** The row of the mainframe remote copy table that shows the LDEV of CU 1. */
	static int hrcRow(RJHrcChildPanelPair hrcTab, int ldev) throws Exception {
		int[] found = {-1};
		SwingUtilities.invokeAndWait(() -> {
			for (int row = 0; row < hrcTab.horcPairTable.getRowCount(); row++) {
				RJRmcpPairDataForDisplay shown = (RJRmcpPairDataForDisplay) hrcTab.arrayPair.get(
						RJRmcpMakeTable.transformIndex_S(hrcTab.horcPairTable, new int[] {row})[0]);
				if (shown.getOwnCU() == 1 && shown.getOwnLDEV() == ldev) {
					found[0] = row;
				}
			}
		});
		return found[0];
	}
}
