package lanvivan.client.lunpns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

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

	@Test(timeout = 60000)
	public void addedLUPathReachesTheStandIn() throws Exception {
		// what RJLunMngr.getSrvData fetches before the LUN manager shows, step by step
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
		// LDEV 0:05 as LUN 9 of host group 0 of port CL2-A, in the order RJLunMenuSub hands them on
		dc.addLUPath(0, 5, 9, 2, 0);
		applyAndWait();
		boolean found = false;
		for (LUNMgetAllPathInfoLong p : ((RmiObj_04_10_00) session.registry.lookup(RmiStandInServer.SESSION_NAME)).getAllPathInfoLong()) {
			found |= p.nLUPathPortID == 2 && p.nLUPathWWNgroupID == 0 && p.nLUPathLUN == 9 && p.nLUpathDeviceCU == 0 && p.nLUPathDeviceLDEV == 5;
		}
		assertTrue(found);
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
