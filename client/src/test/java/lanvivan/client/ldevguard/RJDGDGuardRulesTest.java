package lanvivan.client.ldevguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static lanvivan.client.hpav.RJMainFramePanelTest.button;
import static lanvivan.client.hpav.RJMainFramePanelTest.click;
import static lanvivan.client.hpav.RJMainFramePanelTest.menu;
import static lanvivan.client.hpav.RJMainFramePanelTest.row;
import static lanvivan.client.hpav.RJMainFramePanelTest.settle;
import static lanvivan.client.hpav.RJMainFramePanelTest.showing;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.RJDataPPKey;
import lanvivan.client.data.StandInSession;
import lanvivan.client.hpav.RJMainFramePanelTest;
import lanvivan.client.hpav.pav.RJMainFramePanel;
import lanvivan.client.ldevguard.dctl.RJDGDGuardPatternCom;
import lanvivan.client.ldevguard.gui.RJDGDDataManager;
import lanvivan.client.ldevguard.gui.RJDGDDeviceListTable;
import lanvivan.client.ldevguard.gui.RJDGDFOFrontPanel;
import lanvivan.client.ldevguard.gui.RJDGDInputFilenamePanel;
import lanvivan.client.ldevguard.gui.RJDGDKeyPatternTree;
import lanvivan.client.ldevguard.gui.RJDGDMainPanel;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.PPKgetPPKey;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The mainframe LDEV guard, the tab of the alias volume frame, behind the licence and program
 * product key checks, with Modify on.
 */
public class RJDGDGuardRulesTest {

	/**
	 * Created in start and closed in stop around every test method.
	 */
	StandInSession session;

	@Before
	public void start() throws Exception {
		session = new StandInSession();
		session.init();
	}

	@After
	public void stop() throws Exception {
		session.close();
	}

	/**
	 * Opens the alias volume frame, turns Modify on and returns the guard panel found at tab index
	 * 2.
	 */
	RJDGDMainPanel open() throws Exception {
		return RJMainFramePanelTest.modify(session, RJMainFramePanelTest.open(session), 2, RJDGDMainPanel.class);
	}

	RmiObj_04_10_00 standIn() throws Exception {
		return (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
	}

	@Test(timeout = 60000)
	public void onlyMainframeVolumesTakeAGuard() throws Exception {
		open();
		// The pattern comes from the data manager's static controller, filled when open loaded the
		// guard data, not from the panel.
		RJDGDGuardPatternCom dkc = (RJDGDGuardPatternCom) RJDGDDataManager.getDGDControler().getGuardPatternOfDkc();
		// the open volumes of CU 0 are inhibited and keep no change; CU 1's mainframe ones are read/write
		assertEquals(RJDGDGuardPatternCom.GUARD_INHIBIT, dkc.getGuardStatus(0, 1));
		// The refused change must also leave nothing to apply, which the apply-data check below
		// confirms.
		assertFalse(dkc.setGuardStatus(0, 1, RJDGDGuardPatternCom.GUARD_RO));
		assertEquals(RJDGDGuardPatternCom.GUARD_RW, dkc.getGuardStatus(1, 1));
		assertEquals(Arrays.asList(1), dkc.getCuList());
		assertTrue(RJDGDDataManager.getDGDControler().getApplyData().isEmpty());
	}

	@Test(timeout = 60000)
	public void readOnlyOnTwoMainframeVolumesReachesTheStandInByApply() throws Exception {
		RJDGDMainPanel panel = open();
		// nothing changed: Apply says so
		assertEquals(Arrays.asList("(110-5030)"), click(session, button(panel, "STRING_BTN_APPLY"), 1));
		// volumes 01:00 and 01:01 read only, from the attribute menu of the device list
		RJDGDDeviceListTable table = (RJDGDDeviceListTable) StandInSession.find(panel, RJDGDDeviceListTable.class, new ArrayList<>()).get(0);
		SwingUtilities.invokeAndWait(() -> {
			// setRowSelectionInterval replaces any earlier selection before
			// addRowSelectionInterval extends it, so exactly rows 00 and 01 are selected.
			table.setRowSelectionInterval(row(table, "00"), row(table, "00"));
			table.addRowSelectionInterval(row(table, "01"), row(table, "01"));
		});
		// The menu is opened at a point 5 pixels inside the first cell of row 00, which lies
		// within the selection.
		Rectangle r = table.getCellRect(row(table, "00"), 0, true);
		JMenuItem readOnly = menu(table, r.x + 5, r.y + 5, "Read Only");
		SwingUtilities.invokeAndWait(readOnly::doClick);
		// Two messages this time, the confirmation and the end of the apply, against the single
		// one that the unchanged Apply gave.
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), click(session, button(panel, "STRING_BTN_APPLY"), 2));
		byte[] guard = standIn().getLdevGuard().guard[1];
		assertEquals(RJDGDGuardPatternCom.GUARD_RO, guard[0]);
		assertEquals(RJDGDGuardPatternCom.GUARD_RO, guard[1]);
		assertEquals(RJDGDGuardPatternCom.GUARD_RW, guard[2]);
		// read back into the list
		RJDGDDeviceListTable reloaded = (RJDGDDeviceListTable) StandInSession.find(panel, RJDGDDeviceListTable.class, new ArrayList<>()).get(0);
		assertEquals("Read Only", String.valueOf(reloaded.getValueAt(row(reloaded, "01"), 1)));
		assertEquals("Read/Write", String.valueOf(reloaded.getValueAt(row(reloaded, "02"), 1)));
	}

	@Test(timeout = 120000)
	public void fileOperatorWritesADownloadedPatternFileUnderTheHome() throws Exception {
		// Pointing user.home at a temporary directory makes the download land where its size can
		// be checked; the property stays set for the rest of the JVM.
		File home = Files.createTempDirectory("home").toFile();
		System.setProperty("user.home", home.getPath());
		RJMainFramePanel frame = RJMainFramePanelTest.open(session);
		// the LDEV guard's key marked installed in the client's key data, which the base panel
		// has read: the file operator needs it
		PPKgetPPKey key = new PPKgetPPKey();
		key.strPPID = RJDataPPKey.FUNC_NAME_LDEVGuard;
		key.nInstallStatus = 1;
		// The field is private, so reflection sets it, and this must happen before modify builds
		// the guard panel.
		Field keys = RJDataControl.class.getDeclaredField("m_DataPPKey");
		keys.setAccessible(true);
		keys.set(session.dc, new RJDataPPKey(new PPKgetPPKey[] {key}));
		RJDGDMainPanel panel = RJMainFramePanelTest.modify(session, frame, 2, RJDGDMainPanel.class);
		// a copy of the subsystem's pattern, from the pattern tree's menu, written by Apply
		RJDGDKeyPatternTree tree = (RJDGDKeyPatternTree) StandInSession.find(panel, RJDGDKeyPatternTree.class, new ArrayList<>()).get(0);
		// chosen again until the tree, filled when the guard's data are read, keeps the choice
		do {
			SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(1));
			settle(session);
		} while (tree.getSelectionCount() == 0);
		Rectangle r = tree.getRowBounds(1);
		JMenuItem copy = menu(tree, r.x + 5, r.y + 5, "Copy...");
		// Queued with invokeLater so this thread stays free to find the name dialog that the click
		// opens and fill it in.
		SwingUtilities.invokeLater(copy::doClick);
		RJDGDInputFilenamePanel name = showing(RJDGDInputFilenamePanel.class);
		SwingUtilities.invokeAndWait(() -> {
			((JTextField) StandInSession.find(name, JTextField.class, new ArrayList<>()).get(0)).setText("PAT01");
			button(name, "STRING_BTN_OK").doClick();
		});
		settle(session);
		assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), click(session, button(panel, "STRING_BTN_APPLY"), 2));
		assertEquals(Arrays.asList("PAT01"), Arrays.asList(standIn().getGuardFileList()));
		// the file operator lists it and downloads it into the home directory
		SwingUtilities.invokeLater(button(panel, "STRING_BTN_FORAID500")::doClick);
		RJDGDFOFrontPanel operator = showing(RJDGDFOFrontPanel.class);
		JList files = (JList) StandInSession.find(operator, JList.class, new ArrayList<>()).get(0);
		settle(session);
		assertEquals("PAT01", String.valueOf(files.getModel().getElementAt(0)));
		SwingUtilities.invokeAndWait(() -> files.setSelectedIndex(0));
		// The download is queued too, so the file chooser it opens can be found and approved from
		// this thread.
		SwingUtilities.invokeLater(button(operator, "STRING_BTN_DOWNLOAD")::doClick);
		JFileChooser chooser = showing(JFileChooser.class);
		AbstractButton save = button(chooser, chooser.getUI().getApproveButtonText(chooser));
		SwingUtilities.invokeAndWait(save::doClick);
		assertEquals(Arrays.asList("(110-9002)"), Messages.answerNext(1));
		// The download is named after the pattern with the .gad suffix; its expected length, 16 +
		// 0x40 * 0x100, works out to 16400 bytes.
		assertEquals(16 + 0x40 * 0x100, new File(home, "PAT01.gad").length());
		// closed, the file operator ends, and the frame that its polling locks is free again
		Window dialog = SwingUtilities.getWindowAncestor(operator);
		SwingUtilities.invokeAndWait(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
		while ((standIn().getDGDFOStatus(0) & 0x8000) == 0 || !session.frame.isEnabled()) {
			Thread.sleep(200);
		}
	}

	@Test(timeout = 120000)
	public void fileOperatorClosedCanBeOpenedAgain() throws Exception {
		// Same key set-up as the download test, since the file operator button needs the installed
		// key.
		RJMainFramePanel frame = RJMainFramePanelTest.open(session);
		PPKgetPPKey key = new PPKgetPPKey();
		key.strPPID = RJDataPPKey.FUNC_NAME_LDEVGuard;
		key.nInstallStatus = 1;
		Field keys = RJDataControl.class.getDeclaredField("m_DataPPKey");
		keys.setAccessible(true);
		keys.set(session.dc, new RJDataPPKey(new PPKgetPPKey[] {key}));
		RJDGDMainPanel panel = RJMainFramePanelTest.modify(session, frame, 2, RJDGDMainPanel.class);
		SwingUtilities.invokeLater(button(panel, "STRING_BTN_FORAID500")::doClick);
		RJDGDFOFrontPanel operator = showing(RJDGDFOFrontPanel.class);
		settle(session);
		Window dialog = SwingUtilities.getWindowAncestor(operator);
		// Closing goes through a WINDOW_CLOSING event, as the window's close box would send,
		// rather than a plain dispose.
		SwingUtilities.invokeAndWait(() -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)));
		while ((standIn().getDGDFOStatus(0) & 0x8000) == 0 || !session.frame.isEnabled()) {
			Thread.sleep(200);
		}
		// An empty invokeAndWait lets events already queued on the event thread run first, so the
		// button's enabled state is read after them.
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(button(panel, "STRING_BTN_FORAID500").isEnabled());
	}
}
