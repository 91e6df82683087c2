package lanvivan.client.lunpns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.concurrent.CompletableFuture;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lanvivan.client.base.RJBasePanel;
import lanvivan.client.com.RJComFuncPanel;
import lanvivan.client.data.RJDataControl;
import lanvivan.client.data.StandInSession;
import lanvivan.client.ppkey.RJPPKeyPanel;
import lanvivan.client.snmpinformation.RJInstallFuncPanel;
import lanvivan.client.snmpinformation.RJSNMPInfoPanel;
import lanvivan.client.spread.JwsProcessDialog;
import lanvivan.client.spread.RJSPDFTCDialog;
import lanvivan.client.spread.RJSpreadFuncPanel;
import lanvivan.client.system.Messages;
import lanvivan.serverex.data.LUNMgetAllPathInfoLong;
import lanvivan.serverex.data.LUNMgetAllPortInfoEx;
import lanvivan.serverex.data.LUNSHostgroupiSCSIClass;
import lanvivan.serverex.data.LUNSWWNClass;
import lanvivan.serverex.data.LUNSgetAllHostgroupInfoiSCSI;
import lanvivan.serverex.data.RmiObj_04_10_00;
import lanvivan.serverex.data.RmiStandInServer;

/**
 * The LUN part's jobs behind the licence check, on the panels that RJBasePanel's function buttons
 * open, with the applet in its frame as the browser holds it.
 */
public class RJLunMngrBehindCheckTest {

	static StandInSession session;
	static RJDataControl dc;
	static RJBasePanel base;
	static JFrame frame;

	@BeforeClass
	public static void startServer() throws Exception {
		session = new StandInSession();
		frame = new JFrame();
		frame.add(session.applet);
		frame.setSize(820, 700);
		frame.setVisible(true);
		session.init();
		dc = session.dc;
		base = session.basePanel();
		fetchAsTheLunManager();
	}

	@AfterClass
	public static void stopServer() throws Exception {
		frame.dispose();
		session.close();
	}

	void applyAndWait() throws Exception {
		assertTrue(dc.ApplyStart());
		while (dc.getControlDoing().getDoing()) {
			Thread.sleep(50);
		}
		assertEquals(Arrays.asList(0, 0), dc.getEndStatus());
	}

	boolean open(RJComFuncPanel panel) throws Exception {
		panel.setParent(base);
		return panel.showPanel(false);
	}

	/** What RJLunMngr.getSrvData fetches before the LUN manager shows, step by step. */
	static void fetchAsTheLunManager() throws Exception {
		for (int step = 0; step < 9; step++) {
			while (dc.getControlDoing().getDoing()) {
				Thread.sleep(5);
			}
			switch (step) {
			case 0: dc.getCHAInfo(); break;
			case 1: dc.getPortInfo(1); break;
			case 2: dc.getCULDEVInfo(2 | 4); break;
			case 3: dc.getPortPathInfo(); break;
			case 4: dc.getLUNSecInfo(); break;
			case 5: dc.getAllPGNum(); break;
			case 6: dc.getCV(); break;
			case 7: dc.getCHNInfo(); break;
			default: dc.getLPRControler(); break;
			}
			dc.waitDC();
			assertEquals("step " + step, Arrays.asList(0, 0), dc.getEndStatus());
		}
	}

	static RmiObj_04_10_00 standIn() throws Exception {
		return (RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME);
	}

	/** The stand-in's host group groupID of port portID, or null. */
	static LUNSHostgroupiSCSIClass group(int portID, int groupID) throws Exception {
		for (LUNSgetAllHostgroupInfoiSCSI port : standIn().getAllHostgroupInfoiSCSI()) {
			for (LUNSHostgroupiSCSIClass g : port.hostgroupiSCSIClass) {
				if (port.nPortID == portID && g.nHostgroupID == groupID) {
					return g;
				}
			}
		}
		return null;
	}

	@Test(timeout = 60000)
	public void addedLUPathReachesTheStandIn() throws Exception {
		// LDEV 0:05 as LUN 9 of host group 0 of port CL2-A, in the order RJLunMenuSub hands them on
		dc.addLUPath(0, 5, 9, 2, 0);
		applyAndWait();
		boolean found = false;
		for (LUNMgetAllPathInfoLong p : standIn().getAllPathInfoLong()) {
			found |= p.nLUPathPortID == 2 && p.nLUPathWWNgroupID == 0 && p.nLUPathLUN == 9 && p.nLUpathDeviceCU == 0 && p.nLUPathDeviceLDEV == 5;
		}
		assertTrue(found);
	}

	@Test(timeout = 60000)
	public void releasedLUPathLeavesTheStandIn() throws Exception {
		// LUN 3 of host group 0 of port CL1-A, as RJLunTable.releaseLUPath hands it on
		dc.delLUPath(3, 0, 0);
		applyAndWait();
		for (LUNMgetAllPathInfoLong p : standIn().getAllPathInfoLong()) {
			assertFalse(p.nLUPathPortID == 0 && p.nLUPathWWNgroupID == 0 && p.nLUPathLUN == 3);
		}
	}

	@Test(timeout = 60000)
	public void addedHostGroupReachesTheStandIn() throws Exception {
		// as RJLunTree.addNewHGrp: port CL1-B, whose first free ID is 1
		assertEquals(1, dc.addHostGroup(1, (byte) 0x0A, "added", new BitSet(32)).getHostGroupID());
		applyAndWait();
		LUNSHostgroupiSCSIClass g = group(1, 1);
		assertEquals("added", g.strHostgroupNickName);
		assertEquals(0x0A, g.bHostMode);
	}

	@Test(timeout = 60000)
	public void changedHostGroupReachesTheStandIn() throws Exception {
		// as RJLunTree.chgHGrp: the group's ID before the port
		dc.changeHostGroup(0, 2, "renamed");
		dc.setHostMode(0, 2, (byte) 0x0A, new BitSet(32));
		applyAndWait();
		LUNSHostgroupiSCSIClass g = group(2, 0);
		assertEquals("renamed", g.strHostgroupNickName);
		assertEquals(0x0A, g.bHostMode);
	}

	@Test(timeout = 60000)
	public void aHostGroupThePortLacksIsNotFound() throws Exception {
		// as RJHorcChildPanelPair.getHostGroupName asks: port CL2-A has no host group 5
		assertNull(dc.getLUNSecData().getLUNSPort(2).getLUNSGroup(5));
	}

	@Test(timeout = 60000)
	public void deletedHostGroupLeavesTheStandIn() throws Exception {
		dc.addHostGroup(3, (byte) 0, "deleted", new BitSet(32));
		applyAndWait();
		assertTrue(group(3, 1) != null);
		// as RJLunTree.delHGrp
		dc.delHostGroup(1, 3);
		applyAndWait();
		assertNull(group(3, 1));
		assertTrue(group(3, 0) != null);
	}

	@Test(timeout = 60000)
	public void registeredWWNReachesTheStandIn() throws Exception {
		// as RJLunTree.addNewWWN: the host group's ID before the port
		byte[] wwn = {0x21, 0, 0, (byte) 0xE0, (byte) 0x8B, 0x05, 0x05, 0x04};
		dc.addWWN(0, 1, wwn, "added");
		applyAndWait();
		LUNSWWNClass[] wwns = group(1, 0).wwnClass;
		assertEquals(1, wwns.length);
		assertArrayEquals(wwn, wwns[0].bWWN);
		assertEquals("added", wwns[0].strWWNNickName);
	}

	@Test(timeout = 60000)
	public void deletedWWNLeavesTheStandIn() throws Exception {
		// as RJLunTree.delWWN, the WWN of host group 0 of port CL1-A
		dc.delWWN(0, 0, new byte[] {0x10, 0, 0, 0, (byte) 0xC9, 0x12, 0x34, 0x56});
		applyAndWait();
		assertEquals(0, group(0, 0).wwnClass.length);
	}

	@Test(timeout = 60000)
	public void securitySwitchReachesTheStandIn() throws Exception {
		// as RJLunTree.setSecSW: 1 switches the LUN security of port CL1-B on
		dc.setSecSW(1, 1);
		applyAndWait();
		for (LUNMgetAllPortInfoEx p : standIn().getAllPortInfoEx()) {
			assertEquals(p.nPortID == 1 ? 1 : 0, p.nSecuritySwitch);
		}
	}

	@Test(timeout = 60000)
	public void spreadPanelShows() throws Exception {
		assertTrue(open(new RJSpreadFuncPanel(dc)));
	}

	/** The button of c with the given text. */
	static AbstractButton button(Component c, String text) {
		for (Component b : StandInSession.find(c, AbstractButton.class, new ArrayList<>())) {
			if (text.equals(((AbstractButton) b).getText())) {
				return (AbstractButton) b;
			}
		}
		return null;
	}

	/**
	 * Imports the file through the panel's Import button and the file transfer dialog that it opens;
	 * the status that the panel shows once it has read the check of the file.
	 */
	static String importFile(Component panel, File file) throws Exception {
		SwingUtilities.invokeLater(button(panel, "Import")::doClick);
		Window dialog = null;
		while (dialog == null) {
			for (Window w : Window.getWindows()) {
				dialog = w instanceof RJSPDFTCDialog && Messages.showing(w) ? w : dialog;
			}
			Thread.sleep(50);
		}
		Window shown = dialog;
		SwingUtilities.invokeLater(() -> {
			((JTextField) StandInSession.find(shown, JTextField.class, new ArrayList<>()).get(0)).setText(file.getPath());
			button(shown, "Import").doClick();
		});
		while (true) {
			for (Component l : StandInSession.find(panel, JLabel.class, new ArrayList<>())) {
				String text = ((JLabel) l).getText();
				if ((text.equals("Error") || text.equals("No Error")) && SwingUtilities.getWindowAncestor(panel).isEnabled()) {
					return text;
				}
			}
			Thread.sleep(50);
		}
	}

	@Test(timeout = 60000)
	public void importedSpreadsheetIsCheckedAndApplied() throws Exception {
		// the spreadsheet panel as RJBasePanel.makePanel opens it, then Modify as the base panel's lock
		// button asks it (the view of the stand-in's sheets was ready to apply, so the edit is dropped)
		RJSpreadFuncPanel panel = new RJSpreadFuncPanel(dc);
		panel.setParent(base);
		JFrame shown = new JFrame();
		shown.add(panel);
		shown.setSize(820, 600);
		shown.setVisible(true);
		File dir = Files.createTempDirectory("spread").toFile();
		try {
			SwingUtilities.invokeAndWait(() -> assertTrue(panel.showPanel(false)));
			CompletableFuture<Boolean> modify = new CompletableFuture<>();
			SwingUtilities.invokeLater(() -> modify.complete(panel.setModify(true) && panel.showPanel(true)));
			assertEquals(Arrays.asList("(110-9106)"), Messages.answerNext(1));
			assertTrue(modify.get());

			// a file that maps a LUN to an LDEV that the storage system does not hold: its error shows
			File bad = new File(dir, "bad.spd");
			Files.write(bad.toPath(), Arrays.asList("[LU Path]", "CL1-B,0,0,00:40"));
			assertEquals("Error", importFile(panel, bad));
			JTable errors = (JTable) StandInSession.find(panel, JTable.class, new ArrayList<>()).get(0);
			assertEquals(1, errors.getRowCount());
			assertEquals(5070, errors.getValueAt(0, 1));
			AbstractButton apply = button(panel, "Apply");
			assertFalse(apply.isEnabled());

			// LDEV 0:05 as LUN 0 of host group 0 of port CL1-B: checked, its sheet listed, applied
			File good = new File(dir, "paths.spd");
			Files.write(good.toPath(), Arrays.asList("[LU Path]", "CL1-B,0,0,00:05"));
			assertEquals("No Error", importFile(panel, good));
			assertEquals(0, errors.getModel().getRowCount());
			JComboBox sheets = (JComboBox) StandInSession.find(panel, JComboBox.class, new ArrayList<>()).stream()
					.filter(c -> ((JComboBox) c).getItemCount() > 0).findFirst().get();
			assertEquals("LU Path", sheets.getItemAt(0));
			assertTrue(apply.isEnabled());
			SwingUtilities.invokeLater(apply::doClick);
			// the confirmation of the apply, then its end
			assertEquals(Arrays.asList("(110-9102)", "(110-9002)"), Messages.answerNext(2));
			boolean found = false;
			for (LUNMgetAllPathInfoLong p : standIn().getAllPathInfoLong()) {
				found |= p.nLUPathPortID == 1 && p.nLUPathWWNgroupID == 0 && p.nLUPathLUN == 0 && p.nLUpathDeviceCU == 0 && p.nLUPathDeviceLDEV == 5;
			}
			assertTrue(found);
		} finally {
			dc.ChangeViewModify(0);
			shown.dispose();
			// the dialog keeps the last file's path in a settings file named after java.home
			new File(System.getProperty("java.home") + "\\FTClient.ftcset").delete();
			for (File f : dir.listFiles()) {
				f.delete();
			}
			dir.delete();
		}
	}

	@Test(timeout = 60000)
	public void importWithoutASheetLeavesTheWindowUsable() throws Exception {
		RJSpreadFuncPanel panel = new RJSpreadFuncPanel(dc);
		panel.setParent(base);
		JFrame shown = new JFrame();
		shown.add(panel);
		shown.setSize(820, 600);
		shown.setVisible(true);
		File file = Files.createTempFile("nosheet", ".spd").toFile();
		try {
			SwingUtilities.invokeAndWait(() -> assertTrue(panel.showPanel(false)));
			CompletableFuture<Boolean> modify = new CompletableFuture<>();
			SwingUtilities.invokeLater(() -> modify.complete(panel.setModify(true) && panel.showPanel(true)));
			// the confirmation of the mode change
			Messages.answerNext(1);
			assertTrue(modify.get());

			// an LU path line whose sheet line "[LU Path]" is missing: the panel reads no sheet
			Files.write(file.toPath(), Arrays.asList("CL1-B,0,0,00:05"));
			SwingUtilities.invokeLater(button(panel, "Import")::doClick);
			Window dialog = null;
			while (dialog == null) {
				for (Window w : Window.getWindows()) {
					dialog = w instanceof RJSPDFTCDialog && Messages.showing(w) ? w : dialog;
				}
				Thread.sleep(50);
			}
			Window box = dialog;
			SwingUtilities.invokeLater(() -> {
				((JTextField) StandInSession.find(box, JTextField.class, new ArrayList<>()).get(0)).setText(file.getPath());
				button(box, "Import").doClick();
			});
			// its read error, then the window takes input again
			assertEquals(Arrays.asList("(8110-5002)"), Messages.answerNext(1));
			SwingUtilities.invokeAndWait(() -> { });
			assertTrue(shown.isEnabled());
		} finally {
			dc.FileDataClear();
			dc.waitDC();
			dc.ChangeViewModify(0);
			shown.dispose();
			new File(System.getProperty("java.home") + "\\FTClient.ftcset").delete();
			file.delete();
		}
	}

	/** The processing dialog made without an owner shows centred on the screen. */
	@Test(timeout = 60000)
	public void processDialogWithoutOwnerShows() throws Exception {
		JwsProcessDialog dialog = new JwsProcessDialog();
		try {
			SwingUtilities.invokeAndWait(dialog::show);
			assertTrue(dialog.isShowing());
		} finally {
			dialog.dispose();
		}
	}

	@Test(timeout = 60000)
	public void installPanelShowsItsLicenceKeyAndSNMPTabs() throws Exception {
		RJInstallFuncPanel panel = new RJInstallFuncPanel(dc);
		assertTrue(open(panel));
		assertTrue(panel.getComponent(0) instanceof JTabbedPane);
		JTabbedPane tabs = (JTabbedPane) panel.getComponent(0);
		assertTrue(tabs.getComponentAt(0) instanceof RJPPKeyPanel);
		assertTrue(tabs.getComponentAt(1) instanceof RJSNMPInfoPanel);
	}
}
