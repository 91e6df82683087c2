package lanvivan.client.lunpns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.BitSet;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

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
import lanvivan.client.spread.RJSpreadFuncPanel;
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
